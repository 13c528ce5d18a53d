/*
 * Passes QrCode objects across as a Long handle. read and write move that handle as one eight-byte
 * long, which is why allocationSize is a fixed 8.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeQrCode: FfiConverter<QrCode, Long> {
    override fun lower(value: QrCode): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): QrCode {
        return QrCode(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): QrCode {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: QrCode): ULong = 8u

    override fun write(value: QrCode, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
