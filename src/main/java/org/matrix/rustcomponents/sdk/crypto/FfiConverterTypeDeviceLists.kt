/*
 * Encodes DeviceLists as two string sequences, changed and then left, with nothing between them.
 * read feeds them to the constructor positionally, so its order must match both write and
 * allocationSize, which adds the two sequences' sizes.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDeviceLists: FfiConverterRustBuffer<DeviceLists> {
    override fun read(buf: ByteBuffer): DeviceLists {
        return DeviceLists(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: DeviceLists) = (
            // Add the size for the TypeSequence
            FfiConverterSequenceString.allocationSize(value.`changed`) + 
            // Add the size for the TypeSequence
            FfiConverterSequenceString.allocationSize(value.`left`)
    )

    override fun write(value: DeviceLists, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.`changed`, buf)
            FfiConverterSequenceString.write(value.`left`, buf)
    }
}
