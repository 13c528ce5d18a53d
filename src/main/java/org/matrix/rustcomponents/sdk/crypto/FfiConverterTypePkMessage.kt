/*
 * Converts a PkMessage to and from a buffer as three strings: ciphertext, then mac, then
 * ephemeralKey. Read and write must keep that same order, and allocationSize adds up the three
 * string sizes.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePkMessage: FfiConverterRustBuffer<PkMessage> {
    override fun read(buf: ByteBuffer): PkMessage {
        // Kotlin evaluates these named arguments in the order they are written, so the buffer is
        // read as ciphertext first, then mac, then ephemeralKey.
        return PkMessage(
            ciphertext = FfiConverterString.read(buf),
            mac = FfiConverterString.read(buf),
            ephemeralKey = FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the sum of the three string sizes.
     */
    override fun allocationSize(value: PkMessage) = (
            FfiConverterString.allocationSize(value.ciphertext)
                    + FfiConverterString.allocationSize(value.mac)
                    + FfiConverterString.allocationSize(value.ephemeralKey)
            )

    override fun write(value: PkMessage, buf: ByteBuffer) {
            FfiConverterString.write(value.ciphertext, buf)
            FfiConverterString.write(value.mac, buf)
            FfiConverterString.write(value.ephemeralKey, buf)
    }
}
