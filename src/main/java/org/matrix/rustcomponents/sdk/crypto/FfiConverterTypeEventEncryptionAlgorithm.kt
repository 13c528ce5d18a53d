/*
 * Encodes EventEncryptionAlgorithm as a 4-byte int equal to its ordinal plus one, and decodes it
 * by subtracting one.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeEventEncryptionAlgorithm: FfiConverterRustBuffer<EventEncryptionAlgorithm> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 or a value past the last constant indexes out of range and is rethrown as a
        // RuntimeException.
        EventEncryptionAlgorithm.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: EventEncryptionAlgorithm) = 4UL

    override fun write(value: EventEncryptionAlgorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
