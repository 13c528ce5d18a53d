/*
 * Moves SecretsBundle across the foreign boundary as a 64-bit handle, either directly through
 * lower and lift or as eight bytes in a buffer through write and read.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSecretsBundle: FfiConverter<Long, SecretsBundle> {
    override fun lower(value: SecretsBundle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SecretsBundle {
        return SecretsBundle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SecretsBundle {
        return lift(buf.getLong())
    }

    /**
     * Eight bytes, matching the single Long that write puts.
     */
    override fun allocationSize(value: SecretsBundle) = 8UL

    override fun write(value: SecretsBundle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
