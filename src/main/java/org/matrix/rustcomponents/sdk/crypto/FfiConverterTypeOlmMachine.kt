/*
 * Passes OlmMachine across the boundary as a 64-bit handle instead of serialized fields, so it
 * always takes 8 bytes in a buffer.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeOlmMachine: FfiConverter<OlmMachine, Long> {
    override fun lift(value: Long): OlmMachine {
        return OlmMachine(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): OlmMachine {
        return lift(buf.getLong())
    }

    override fun lower(value: OlmMachine): Long {
        // Hands out a cloned handle rather than the one the object keeps.
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: OlmMachine) = 8UL

    override fun write(value: OlmMachine, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
