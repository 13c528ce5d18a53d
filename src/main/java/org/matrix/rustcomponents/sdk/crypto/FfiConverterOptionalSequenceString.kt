/*
 * Converts a nullable string list to and from a buffer as a tag byte, 0 for null and 1 otherwise,
 * followed by the sequence encoding only when present.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalSequenceString: FfiConverterRustBuffer<List<String>?> {
    override fun read(buf: ByteBuffer): List<String>? {
        // Any nonzero tag counts as present, and tag 0 returns null without reading further bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    override fun allocationSize(value: List<String>?): ULong {
        if (value == null) {
            // One tag byte for null; non-null adds the sequence's own size.
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun write(value: List<String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must come before the list so read knows a sequence follows.
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
