/*
 * Uses the same scheme for HistoryVisibility: a 4-byte int holding the ordinal plus one, so the
 * first constant is written as 1 and read back from index 0.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryVisibility: FfiConverterRustBuffer<HistoryVisibility> {
    override fun read(buf: ByteBuffer) = try {
        HistoryVisibility.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HistoryVisibility) = 4UL

    override fun write(value: HistoryVisibility, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
