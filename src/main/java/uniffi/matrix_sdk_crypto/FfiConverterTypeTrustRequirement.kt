/*
 * Encodes TrustRequirement, including the field inside DecryptionSettings, as its ordinal plus one
 * in four bytes.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeTrustRequirement: FfiConverterRustBuffer<TrustRequirement> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 0, a negative tag, or one past the last constant indexes out of range and is
        // rethrown as a RuntimeException.
        TrustRequirement.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TrustRequirement) = 4UL

    override fun write(value: TrustRequirement, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
