/*
 * Passes Int values through unchanged for direct calls, and as four bytes in a buffer, which is
 * the width allocationSize reports for putInt.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterInt: FfiConverter<Int, Int> {
    override fun lift(value: Int): Int {
        return value
    }

    override fun read(buf: ByteBuffer): Int {
        return buf.getInt()
    }

    override fun lower(value: Int): Int {
        return value
    }

    override fun allocationSize(value: Int) = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
