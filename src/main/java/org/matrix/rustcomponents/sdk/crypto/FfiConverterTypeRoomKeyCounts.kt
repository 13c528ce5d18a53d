/*
 * Encodes RoomKeyCounts as two consecutive longs, total then backedUp, and decodes them in that
 * order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRoomKeyCounts: FfiConverterRustBuffer<RoomKeyCounts> {
    override fun read(buf: ByteBuffer): RoomKeyCounts {
        return RoomKeyCounts(
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: RoomKeyCounts) = (
            FfiConverterLong.allocationSize(value.total) +
            FfiConverterLong.allocationSize(value.backedUp)
    )

    override fun write(value: RoomKeyCounts, buf: ByteBuffer) {
            // total is written before backedUp, which matches the positional arguments that read
            // passes to the RoomKeyCounts constructor.
            FfiConverterLong.write(value.total, buf)
            FfiConverterLong.write(value.backedUp, buf)
    }
}
