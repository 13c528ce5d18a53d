/*
 * Encodes RoomSettings as the encryption algorithm, through its own converter, followed by the
 * onlyAllowTrustedDevices flag, and decodes them in the same order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRoomSettings: FfiConverterRustBuffer<RoomSettings> {
    override fun read(buf: ByteBuffer): RoomSettings {
        return RoomSettings(
            FfiConverterTypeEventEncryptionAlgorithm.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total size adds the algorithm's encoded size to the boolean's, each reported by its own
     * converter.
     */
    override fun allocationSize(value: RoomSettings) = (
            FfiConverterTypeEventEncryptionAlgorithm.allocationSize(value.algorithm) +
            FfiConverterBoolean.allocationSize(value.onlyAllowTrustedDevices)
    )

    override fun write(value: RoomSettings, buf: ByteBuffer) {
            FfiConverterTypeEventEncryptionAlgorithm.write(value.algorithm, buf)
            FfiConverterBoolean.write(value.onlyAllowTrustedDevices, buf)
    }
}
