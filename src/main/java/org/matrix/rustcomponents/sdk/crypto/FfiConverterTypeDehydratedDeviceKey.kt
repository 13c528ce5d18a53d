/*
 * Encodes a DehydratedDeviceKey as its inner byte array alone, so read, write and allocationSize
 * all hand that one field to FfiConverterByteArray.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDeviceKey: FfiConverterRustBuffer<DehydratedDeviceKey> {
    override fun read(buf: ByteBuffer) = DehydratedDeviceKey(
        FfiConverterByteArray.read(buf),
    )

    override fun allocationSize(value: DehydratedDeviceKey) = (
            FfiConverterByteArray.allocationSize(value.`inner`)
    )

    override fun write(value: DehydratedDeviceKey, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.`inner`, buf)
    }
}
