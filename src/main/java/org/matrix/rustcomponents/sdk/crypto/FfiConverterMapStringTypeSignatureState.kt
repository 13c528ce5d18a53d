/*
 * Serializes a string-keyed map of SignatureState values with the same layout as the RoomSettings
 * map: a 4-byte count, then key and value pairs. read, write and allocationSize agree field by
 * field.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import uniffi.matrix_sdk_crypto.FfiConverterTypeSignatureState
import uniffi.matrix_sdk_crypto.SignatureState

object FfiConverterMapStringTypeSignatureState: FfiConverterRustBuffer<Map<String, SignatureState>> {
    override fun read(buf: ByteBuffer): Map<String, SignatureState> {
        val len = buf.getInt()
        return buildMap<String, SignatureState>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeSignatureState.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, SignatureState>): ULong {
        // The count always takes 4 bytes, so an empty map needs exactly 4 bytes, and each entry
        // adds its key size plus its value size.
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeSignatureState.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, SignatureState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The parens on `(k, v)` here ensure we're calling the right method.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeSignatureState.write(v, buf)
        }
    }
}
