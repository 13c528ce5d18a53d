/*
 * Encodes OutgoingVerificationRequest as a 4-byte tag, 1 for ToDevice and 2 for InRoom, followed
 * by that variant's strings in a fixed order. read rebuilds the variant from positional
 * constructor arguments, so its string order has to match the order in which write emits them.
 * allocationSize has to sum exactly the same fields so that the buffer is big enough for write.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeOutgoingVerificationRequest : FfiConverterRustBuffer<OutgoingVerificationRequest> {
    override fun read(buf: ByteBuffer): OutgoingVerificationRequest =
        when (buf.getInt()) {
            // An unknown tag falls through to the else branch, which throws because the reader is
            // misaligned and cannot pick a variant.
            1 -> OutgoingVerificationRequest.ToDevice(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            2 -> OutgoingVerificationRequest.InRoom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Size is the 4-byte tag plus each string's encoded size. A ToDevice request costs 4 bytes
     * plus three string sizes, and an InRoom request costs one string more.
     */
    override fun allocationSize(value: OutgoingVerificationRequest) = when(value) {
        is OutgoingVerificationRequest.ToDevice -> (
            4UL +
            FfiConverterString.allocationSize(value.`requestId`) +
            FfiConverterString.allocationSize(value.`eventType`) +
            FfiConverterString.allocationSize(value.`body`)
        )
        is OutgoingVerificationRequest.InRoom -> (
            4UL +
            FfiConverterString.allocationSize(value.`requestId`) +
            FfiConverterString.allocationSize(value.`roomId`) +
            FfiConverterString.allocationSize(value.`eventType`) +
            FfiConverterString.allocationSize(value.`content`)
        )
    }

    override fun write(value: OutgoingVerificationRequest, buf: ByteBuffer) {
        when(value) {
            is OutgoingVerificationRequest.ToDevice -> {
                buf.putInt(1)
                FfiConverterString.write(value.`requestId`, buf)
                Unit
                FfiConverterString.write(value.`eventType`, buf)
                Unit
                FfiConverterString.write(value.`body`, buf)
                Unit
            }
            is OutgoingVerificationRequest.InRoom -> {
                // The tag written here selects the four-string branch in read.
                buf.putInt(2)
                FfiConverterString.write(value.`requestId`, buf)
                Unit
                FfiConverterString.write(value.`roomId`, buf)
                Unit
                FfiConverterString.write(value.`eventType`, buf)
                Unit
                FfiConverterString.write(value.`content`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if a variant is missing */ }
    }
}
