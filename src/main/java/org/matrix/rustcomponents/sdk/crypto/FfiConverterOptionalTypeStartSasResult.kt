/*
 * Reads and writes an optional StartSasResult as a presence byte followed by the delegated
 * encoding. read must consume the same bytes that write produced, in the same order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeStartSasResult: FfiConverterRustBuffer<StartSasResult?> {
    override fun read(buf: ByteBuffer): StartSasResult? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStartSasResult.read(buf)
    }

    override fun allocationSize(value: StartSasResult?) = if (value == null) {
        1UL
    } else {
        1UL + FfiConverterTypeStartSasResult.allocationSize(value)
    }

    override fun write(value: StartSasResult?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes in before the payload because read checks it first.
            buf.put(1)
            FfiConverterTypeStartSasResult.write(value, buf)
        }
    }
}
