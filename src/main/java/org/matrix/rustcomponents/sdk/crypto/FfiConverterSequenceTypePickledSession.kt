/*
 * Encodes lists of PickledSession as a four-byte count followed by each element in order through
 * FfiConverterTypePickledSession, and decodes the same layout.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterSequenceTypePickledSession: FfiConverterRustBuffer<List<PickledSession>> {
    override fun read(buf: ByteBuffer): List<PickledSession> {
        val len = buf.getInt()
        return List<PickledSession>(len) {
            FfiConverterTypePickledSession.read(buf)
        }
    }

    override fun allocationSize(value: List<PickledSession>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map {
            FfiConverterTypePickledSession.allocationSize(it)
        }.sum()
        // For example, three sessions of 20, 30 and 50 bytes need 4 + 100 = 104 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PickledSession>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePickledSession.write(it, buf)
        }
    }
}
