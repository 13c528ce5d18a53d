/*
 * Encodes RequestType as its ordinal plus one in four bytes, so the first constant is 1. read
 * subtracts one, and an out-of-range value such as 0 becomes a RuntimeException.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRequestType: FfiConverterRustBuffer<RequestType> {
    override fun read(buf: ByteBuffer) = try {
        RequestType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RequestType) = 4uL

    override fun write(value: RequestType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
