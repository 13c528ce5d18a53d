/*
 * Binds Kotlin declarations to a native library through JNA direct mapping: the init block
 * registers the external functions of this object against the library that findLibraryName
 * locates, so the first use of the object loads that library. The functions fall into three
 * groups. One group drives native futures with poll, complete, cancel and free calls, each in one
 * variant per result type. Another allocates, grows, builds and frees RustBuffer memory. The last
 * clones and frees handles for three handle-based objects. Calls that take a UniffiRustCallStatus
 * report failure through that structure rather than by throwing.
 */
package uniffi.matrix_sdk_crypto

import com.sun.jna.Native

// Contains loading, initialization code,
// and the FFI Function declarations in a com.sun.jna.Library.
internal object UniffiLib {
    /**
     * Created lazily, so the cleaner is built only when something first reads it; after that, the
     * same instance is shared by every reader of this object.
     */
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    init {
        // Has to run before any external function is called, because JNA direct mapping binds the
        // external methods of the class here; if the library cannot be found, the failure surfaces
        // at this point.
        Native.register(UniffiLib::class.java, findLibraryName("matrix_sdk_crypto"))
    }

    /**
     * Cancel, complete, free and poll each come in one variant per result type, and callers pick
     * the variant that matches the future's result type.
     */
    external fun ffi_matrix_sdk_crypto_rust_future_cancel_f32(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_f64(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_i16(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_i32(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_i64(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_i8(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_rust_buffer(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_u16(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_u32(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_u64(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_u8(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_cancel_void(handle: Long)

    /**
     * Fetches the finished result of the future; errors are written into status instead of being
     * thrown.
     */
    external fun ffi_matrix_sdk_crypto_rust_future_complete_f32(handle: Long, status: UniffiRustCallStatus): Float

    external fun ffi_matrix_sdk_crypto_rust_future_complete_f64(handle: Long, status: UniffiRustCallStatus): Double

    external fun ffi_matrix_sdk_crypto_rust_future_complete_i16(handle: Long, status: UniffiRustCallStatus): Short

    external fun ffi_matrix_sdk_crypto_rust_future_complete_i32(handle: Long, status: UniffiRustCallStatus): Int

    external fun ffi_matrix_sdk_crypto_rust_future_complete_i64(handle: Long, status: UniffiRustCallStatus): Long

    external fun ffi_matrix_sdk_crypto_rust_future_complete_i8(handle: Long, status: UniffiRustCallStatus): Byte

    external fun ffi_matrix_sdk_crypto_rust_future_complete_rust_buffer(
        handle: Long,
        status: UniffiRustCallStatus
    ): RustBuffer.ByValue

    /**
     * Unsigned results come back in the signed Kotlin type of the same width, for example u16 as
     * Short, so callers reinterpret the bits; a u8 value of 200 arrives as the Byte -56.
     */
    external fun ffi_matrix_sdk_crypto_rust_future_complete_u16(handle: Long, status: UniffiRustCallStatus): Short

    external fun ffi_matrix_sdk_crypto_rust_future_complete_u32(handle: Long, status: UniffiRustCallStatus): Int

    external fun ffi_matrix_sdk_crypto_rust_future_complete_u64(handle: Long, status: UniffiRustCallStatus): Long

    external fun ffi_matrix_sdk_crypto_rust_future_complete_u8(handle: Long, status: UniffiRustCallStatus): Byte

    external fun ffi_matrix_sdk_crypto_rust_future_complete_void(handle: Long, status: UniffiRustCallStatus)

    /**
     * Releases the native future, after which the handle is no longer passed to poll, complete or
     * cancel.
     */
    external fun ffi_matrix_sdk_crypto_rust_future_free_f32(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_f64(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_i16(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_i32(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_i64(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_i8(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_rust_buffer(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_u16(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_u32(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_u64(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_u8(handle: Long)

    external fun ffi_matrix_sdk_crypto_rust_future_free_void(handle: Long)

    /**
     * Polling returns no result; progress is reported through callback, with callbackData passed
     * alongside it.
     */
    external fun ffi_matrix_sdk_crypto_rust_future_poll_f32(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_f64(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_i16(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_i32(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_i64(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_i8(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_rust_buffer(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_u16(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_u32(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_u64(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_u8(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    external fun ffi_matrix_sdk_crypto_rust_future_poll_void(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long
    )

    /**
     * Buffer management: alloc takes its size as a Long, from_bytes builds a buffer from
     * ForeignBytes, and reserve asks for room for additional more bytes; each reports failure
     * through status.
     */
    external fun ffi_matrix_sdk_crypto_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_matrix_sdk_crypto_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus)

    external fun ffi_matrix_sdk_crypto_rustbuffer_from_bytes(
        bytes: ForeignBytes.ByValue,
        status: UniffiRustCallStatus
    ): RustBuffer.ByValue

    /**
     * The buffer is passed and returned by value, so reserve cannot change the caller's buf in
     * place and callers continue with the returned value.
     */
    external fun ffi_matrix_sdk_crypto_rustbuffer_reserve(
        buf: RustBuffer.ByValue,
        additional: Long,
        status: UniffiRustCallStatus
    ): RustBuffer.ByValue

    /**
     * Clone returns a new Long handle for the same kind of object, and the matching free releases
     * one handle, so each cloned handle needs its own free.
     */
    external fun uniffi_matrix_sdk_crypto_fn_clone_backupsecrets(handle: Long, status: UniffiRustCallStatus): Long

    external fun uniffi_matrix_sdk_crypto_fn_clone_crosssigningsecrets(handle: Long, status: UniffiRustCallStatus): Long

    external fun uniffi_matrix_sdk_crypto_fn_clone_secretsbundle(handle: Long, status: UniffiRustCallStatus): Long

    external fun uniffi_matrix_sdk_crypto_fn_free_backupsecrets(handle: Long, status: UniffiRustCallStatus)

    external fun uniffi_matrix_sdk_crypto_fn_free_crosssigningsecrets(handle: Long, status: UniffiRustCallStatus)

    external fun uniffi_matrix_sdk_crypto_fn_free_secretsbundle(handle: Long, status: UniffiRustCallStatus)
}
