/*
 * Converts PkEncryption objects to and from a Long handle. lower gets it from uniffiCloneHandle,
 * lift wraps a handle in a new object, and buffers carry it as eight bytes.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePkEncryption: FfiConverter<PkEncryption, Long> {
    override fun lower(value: PkEncryption): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): PkEncryption {
        return PkEncryption(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PkEncryption {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: PkEncryption): ULong = 8u

    override fun write(value: PkEncryption, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
