/*
 * Passes Sas as a Long handle: lower returns the value from uniffiCloneHandle, lift wraps a Long
 * in a new Sas, and buffers hold the handle as 8 bytes.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSas: FfiConverter<Sas, Long> {
    override fun lower(value: Sas): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Sas {
        return Sas(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Sas {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: Sas) = 8UL

    override fun write(value: Sas, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
