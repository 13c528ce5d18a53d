/*
 * Moves CrossSigningSecrets across the foreign boundary as a 64-bit handle, either directly
 * through lower and lift or as eight bytes in a buffer through write and read.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeCrossSigningSecrets: FfiConverter<Long, CrossSigningSecrets> {
    override fun lower(value: CrossSigningSecrets): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CrossSigningSecrets {
        return CrossSigningSecrets(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CrossSigningSecrets {
        return lift(buf.getLong())
    }

    /**
     * Eight bytes, matching the single Long that write puts.
     */
    override fun allocationSize(value: CrossSigningSecrets) = 8UL

    override fun write(value: CrossSigningSecrets, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
