/*
 * Serializes RequestVerificationResult to and from a byte buffer by delegating each field to its
 * own converter: the verification request first, then the outgoing request.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRequestVerificationResult: FfiConverterRustBuffer<RequestVerificationResult> {
    override fun read(buf: ByteBuffer): RequestVerificationResult {
        // Fields are read in the same order that write emits them, so swapping either pair would
        // misread the buffer.
        return RequestVerificationResult(
            FfiConverterTypeVerificationRequest.read(buf),
            FfiConverterTypeOutgoingVerificationRequest.read(buf),
        )
    }

    override fun allocationSize(value: RequestVerificationResult) = (
            FfiConverterTypeVerificationRequest.allocationSize(value.verification) +
            FfiConverterTypeOutgoingVerificationRequest.allocationSize(value.request)
    )

    override fun write(value: RequestVerificationResult, buf: ByteBuffer) {
            FfiConverterTypeVerificationRequest.write(value.verification, buf)
            FfiConverterTypeOutgoingVerificationRequest.write(value.request, buf)
    }
}
