/*
 * Wraps the UserIdentity converter for nullable values by prefixing one tag byte, so null costs a
 * single byte and a present value costs one more than its own size.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeUserIdentity: FfiConverterRustBuffer<UserIdentity?> {
    override fun read(buf: ByteBuffer): UserIdentity? {
        // A 0 tag returns here without reading any payload bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserIdentity.read(buf)
    }

    override fun allocationSize(value: UserIdentity?) = if (value == null) {
        1UL
    } else {
        1UL + FfiConverterTypeUserIdentity.allocationSize(value)
    }

    override fun write(value: UserIdentity?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUserIdentity.write(value, buf)
        }
    }
}
