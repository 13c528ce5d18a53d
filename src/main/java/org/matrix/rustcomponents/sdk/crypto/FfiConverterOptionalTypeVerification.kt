/*
 * Nullable Verification values use the same tag-then-payload layout, differing from the plain
 * Verification converter only by that leading byte.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeVerification: FfiConverterRustBuffer<Verification?> {
    override fun read(buf: ByteBuffer): Verification? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeVerification.read(buf)
    }

    /**
     * A null value takes exactly 1 byte, which matches the single 0 that write puts.
     */
    override fun allocationSize(value: Verification?) = if (value == null) {
        1UL
    } else {
        1UL + FfiConverterTypeVerification.allocationSize(value)
    }

    override fun write(value: Verification?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVerification.write(value, buf)
        }
    }
}
