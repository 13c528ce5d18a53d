package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePkDecryptionError : FfiConverterRustBuffer<PkDecryptionException> {
    /**
     * A 4-byte tag comes first. Tag 1 is Olm, followed by its message string, and any other tag
     * throws.
     */
    override fun read(buf: ByteBuffer): PkDecryptionException =
        when (buf.getInt()) {
            1 -> PkDecryptionException.Olm(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    override fun allocationSize(value: PkDecryptionException): ULong = 4UL

    override fun write(value: PkDecryptionException, buf: ByteBuffer) {
        when (value) {
            is PkDecryptionException.Olm -> {
                buf.putInt(1)
                // Missing parameter message
            }
        }.let { /* this makes the `when` an expression which will fail to compile if a variant is missing */ }
    }
}
