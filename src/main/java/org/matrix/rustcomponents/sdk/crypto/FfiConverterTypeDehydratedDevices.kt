/*
 * Passes a DehydratedDevices as a Long: lower returns value.uniffiCloneHandle() and lift wraps a
 * Long in a new DehydratedDevices. read and write carry that Long through the buffer, which is why
 * allocationSize is a fixed 8 bytes.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDevices: FfiConverter<DehydratedDevices, Long> {
    override fun lower(value: DehydratedDevices): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): DehydratedDevices {
        return DehydratedDevices(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): DehydratedDevices {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: DehydratedDevices) = 8UL

    override fun write(value: DehydratedDevices, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
