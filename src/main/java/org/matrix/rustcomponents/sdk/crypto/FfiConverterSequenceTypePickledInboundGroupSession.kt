/*
 * Converts lists of PickledInboundGroupSession to and from a buffer as an Int count followed by
 * the elements in list order, each handled by FfiConverterTypePickledInboundGroupSession; write
 * emits exactly the bytes that allocationSize counts.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterSequenceTypePickledInboundGroupSession: FfiConverterRustBuffer<List<PickledInboundGroupSession>> {
    override fun read(buf: ByteBuffer): List<PickledInboundGroupSession> {
        val len = buf.getInt()
        // The initializer runs once per index in order, and each call moves buf past one element.
        return List<PickledInboundGroupSession>(len) {
            FfiConverterTypePickledInboundGroupSession.read(buf)
        }
    }

    override fun allocationSize(value: List<PickledInboundGroupSession>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map {
            FfiConverterTypePickledInboundGroupSession.allocationSize(it)
        }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PickledInboundGroupSession>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePickledInboundGroupSession.write(it, buf)
        }
    }
}
