/*
 * Encodes LocalTrust as its ordinal plus one in four bytes, so VERIFIED is written as 1 and UNSET
 * as 4.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeLocalTrust: FfiConverterRustBuffer<LocalTrust> {
    override fun read(buf: ByteBuffer) = try {
        // Any tag outside 1..4 indexes out of range and is rethrown as a RuntimeException.
        LocalTrust.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LocalTrust) = 4UL

    override fun write(value: LocalTrust, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
