/*
 * Converts optional VerificationRequest values with a leading presence byte. All three methods
 * defer the payload to the VerificationRequest converter, so sizing, writing and reading share one
 * layout.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeVerificationRequest: FfiConverterRustBuffer<VerificationRequest?> {
    override fun read(buf: ByteBuffer): VerificationRequest? {
        // Nonzero tags other than 1 are also read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeVerificationRequest.read(buf)
    }

    override fun allocationSize(value: VerificationRequest?) = if (value == null) {
        1UL
    } else {
        1UL + FfiConverterTypeVerificationRequest.allocationSize(value)
    }

    override fun write(value: VerificationRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVerificationRequest.write(value, buf)
        }
    }
}
