/*
 * Converts lists of OutgoingVerificationRequest to and from a byte buffer: a four-byte element
 * count comes first, then each element as encoded by FfiConverterTypeOutgoingVerificationRequest,
 * so read, write and allocationSize must all agree on this layout.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterSequenceTypeOutgoingVerificationRequest : FfiConverterRustBuffer<List<OutgoingVerificationRequest>> {
    override fun read(buf: ByteBuffer): List<OutgoingVerificationRequest> {
        val len = buf.getInt()
        return List<OutgoingVerificationRequest>(len) {
            FfiConverterTypeOutgoingVerificationRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<OutgoingVerificationRequest>): ULong {
        val sizeForLength = 4UL
        // An empty list needs only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeOutgoingVerificationRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OutgoingVerificationRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOutgoingVerificationRequest.write(it, buf)
        }
    }
}
