/*
 * Serializes a map from String to String-keyed maps as a four-byte count, then each key and its
 * inner map. The nested map goes through FfiConverterMapStringString, so sizing, writing and
 * reading keep the same layout.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterMapStringMapStringString: FfiConverterRustBuffer<Map<String, Map<String, String>>> {
    override fun read(buf: ByteBuffer): Map<String, Map<String, String>> {
        val len = buf.getInt()
        return buildMap<String, Map<String, String>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterMapStringString.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Map<String, String>>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterMapStringString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Map<String, String>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterMapStringString.write(v, buf)
        }
    }
}
