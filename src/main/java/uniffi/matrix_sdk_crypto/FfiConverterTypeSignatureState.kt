/*
 * Encodes SignatureState in four bytes as its ordinal plus one, so the first declared constant is
 * written as 1.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureState: FfiConverterRustBuffer<SignatureState> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 0, a negative tag, or one past the last constant indexes out of range and is
        // rethrown as a RuntimeException.
        SignatureState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SignatureState) = 4UL

    override fun write(value: SignatureState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
