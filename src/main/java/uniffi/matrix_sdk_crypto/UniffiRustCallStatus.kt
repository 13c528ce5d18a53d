/*
 * Mirrors the native call status structure field by field, in the order that FieldOrder fixes, so
 * native code can write a result code and an error buffer into it.
 */
package uniffi.matrix_sdk_crypto

import com.sun.jna.Structure

/**
 * This matches the `RustCallStatus` data structure in the C FFI.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue: UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean {
        // Code 0 means success, 1 means an error described in error_buf, and 2 means a panic; any
        // other value makes all three checks false.
        return code == 0.toByte()
    }

    fun isError(): Boolean {
        return code == 1.toByte()
    }

    fun isPanic(): Boolean {
        return code == 2.toByte()
    }

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
