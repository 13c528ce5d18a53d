/*
 * Passes a DehydratedDevice as a Long: lower returns value.uniffiCloneHandle() and lift wraps a
 * Long in a new DehydratedDevice. read and write move that Long through the buffer, so
 * allocationSize is a fixed 8 bytes.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDevice: FfiConverter<DehydratedDevice, Long> {
    override fun lower(value: DehydratedDevice): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): DehydratedDevice {
        return DehydratedDevice(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): DehydratedDevice {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: DehydratedDevice) = 8UL

    override fun write(value: DehydratedDevice, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
