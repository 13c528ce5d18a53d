/*
 * Decodes KeyImportException from a 4-byte tag (1 Export, 2 CryptoStore, 3 Json) followed by a
 * string, and encodes a value as its tag.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKeyImportError : FfiConverterRustBuffer<org.matrix.rustcomponents.sdk.crypto.KeyImportException> {
    override fun read(buf: ByteBuffer): KeyImportException {
        
        // An unknown tag, including 0, falls through to else and throws instead of returning a
        // variant.
        return when(buf.getInt()) {
            1 -> KeyImportException.Export(
                FfiConverterString.read(buf),
                )
            2 -> KeyImportException.CryptoStore(
                FfiConverterString.read(buf),
                )
            3 -> KeyImportException.Json(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: KeyImportException) = 4UL

    override fun write(value: KeyImportException, buf: ByteBuffer) {
        when(value) {
            is KeyImportException.Export -> {
                buf.putInt(1)
                Unit
            }
            is KeyImportException.CryptoStore -> {
                buf.putInt(2)
                Unit
            }
            is KeyImportException.Json -> {
                buf.putInt(3)
                Unit
            }
        }.exhaustive
    }

}
