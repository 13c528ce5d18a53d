/*
 * Serializes a string-keyed map of RoomSettings as a 4-byte entry count, followed by each key and
 * its value in turn. read consumes fields in exactly the order write emits them. allocationSize
 * sums the same pieces so callers can size the buffer before writing.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterMapStringTypeRoomSettings: FfiConverterRustBuffer<Map<String, RoomSettings>> {
    override fun read(buf: ByteBuffer): Map<String, RoomSettings> {
        val len = buf.getInt()
        return buildMap<String, RoomSettings>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeRoomSettings.read(buf)
                // If a key appears twice in the buffer, the later value overwrites the earlier
                // one, so the map ends up with fewer than len entries.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, RoomSettings>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeRoomSettings.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, RoomSettings>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The parens on `(k, v)` here ensure we're calling the right method.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeRoomSettings.write(v, buf)
        }
    }
}
