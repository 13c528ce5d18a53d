/*
 * Encodes UtdCause in four bytes as its ordinal plus one, so the first declared constant is
 * written as 1.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeUtdCause: FfiConverterRustBuffer<UtdCause> {
    override fun read(buf: ByteBuffer) = try {
        // A tag below 1 or past the last constant is rethrown as a RuntimeException.
        UtdCause.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UtdCause) = 4UL

    override fun write(value: UtdCause, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
