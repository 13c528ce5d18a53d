/*
 * Moves RehydratedDevice objects as Long handles. lower takes one from uniffiCloneHandle, and lift
 * builds a new object around a given handle.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRehydratedDevice: FfiConverter<RehydratedDevice, Long> {
    override fun lower(value: RehydratedDevice): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RehydratedDevice {
        return RehydratedDevice(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RehydratedDevice {
        return lift(buf.getLong())
    }

    /**
     * Eight bytes, matching the single putLong in write and getLong in read.
     */
    override fun allocationSize(value: RehydratedDevice): ULong = 8u

    override fun write(value: RehydratedDevice, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
