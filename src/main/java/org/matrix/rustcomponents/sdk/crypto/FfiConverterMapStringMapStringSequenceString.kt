/*
 * Serializes a map from String to maps of String lists as a four-byte count, then each key
 * followed by its inner map. FfiConverterMapStringSequenceString encodes each inner map in the
 * same count-then-entries form, down to the lists.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterMapStringMapStringSequenceString: FfiConverterRustBuffer<Map<String, Map<String, List<String>>>> {
    override fun read(buf: ByteBuffer): Map<String, Map<String, List<String>>> {
        val len = buf.getInt()
        return buildMap<String, Map<String, List<String>>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterMapStringSequenceString.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Map<String, List<String>>>): ULong {
        val spaceForMapSize = 4UL
        // Adds up the encoded size of every key and inner map; an empty outer map needs only the
        // 4-byte count.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterMapStringSequenceString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Map<String, List<String>>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Entries are written in the map's iteration order, and read rebuilds them in that same
        // order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterMapStringSequenceString.write(v, buf)
        }
    }
}
