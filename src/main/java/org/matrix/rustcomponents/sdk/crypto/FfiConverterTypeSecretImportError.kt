/*
 * Maps SecretImportException variants to and from a buffer tagged by a leading Int: 1 for
 * CryptoStore, 2 for Import.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSecretImportError : FfiConverterRustBuffer<SecretImportException> {
    /**
     * Each known tag is followed by one string that is passed to the variant; any other tag throws
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer): SecretImportException {
        return when(buf.getInt()) {
            1 -> SecretImportException.CryptoStore(
                FfiConverterString.read(buf),
                )
            2 -> SecretImportException.Import(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Only the 4-byte tag is counted, which matches write, since write emits the tag alone and no
     * string.
     */
    override fun allocationSize(value: SecretImportException): ULong {
        return 4UL
    }

    override fun write(value: SecretImportException, buf: ByteBuffer) {
        when(value) {
            is SecretImportException.CryptoStore -> {
                buf.putInt(1)
                Unit
            }
            is SecretImportException.Import -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
