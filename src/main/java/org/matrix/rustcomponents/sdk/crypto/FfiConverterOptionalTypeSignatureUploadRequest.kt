/*
 * Uses the same tag-then-payload layout for SignatureUploadRequest. allocationSize counts the tag
 * byte plus the delegate's size, and write emits exactly that many bytes, so the two must stay in
 * step.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeSignatureUploadRequest: FfiConverterRustBuffer<SignatureUploadRequest?> {
    override fun read(buf: ByteBuffer): SignatureUploadRequest? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSignatureUploadRequest.read(buf)
    }

    override fun allocationSize(value: SignatureUploadRequest?) = if (value == null) {
        1UL
    } else {
        // For example, a delegate size of 20 gives 21 bytes here.
        1UL + FfiConverterTypeSignatureUploadRequest.allocationSize(value)
    }

    override fun write(value: SignatureUploadRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSignatureUploadRequest.write(value, buf)
        }
    }
}
