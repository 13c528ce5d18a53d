/*
 * Turns an error status into a generic InternalException, freeing the error buffer without reading
 * its contents.
 */
package uniffi.matrix_sdk_crypto

/**
 * Error handler for UniffiRustCallStatus::error_buf.
 */
internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
