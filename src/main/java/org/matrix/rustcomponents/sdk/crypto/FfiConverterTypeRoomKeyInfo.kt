/*
 * Converts RoomKeyInfo to and from a byte buffer as four strings in a fixed order: algorithm,
 * roomId, senderKey, sessionId. read, write and allocationSize each walk the fields in that order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRoomKeyInfo: FfiConverterRustBuffer<RoomKeyInfo> {
    /**
     * The strings are passed positionally, so the first one read becomes algorithm.
     */
    override fun read(buf: ByteBuffer): RoomKeyInfo {
        return RoomKeyInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RoomKeyInfo) = (
            FfiConverterString.allocationSize(value.algorithm) +
            FfiConverterString.allocationSize(value.roomId) +
            FfiConverterString.allocationSize(value.senderKey) +
            FfiConverterString.allocationSize(value.sessionId)
    )

    override fun write(value: RoomKeyInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.algorithm, buf)
            FfiConverterString.write(value.roomId, buf)
            FfiConverterString.write(value.senderKey, buf)
            FfiConverterString.write(value.sessionId, buf)
    }
}
