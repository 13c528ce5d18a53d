/*
 * Converts DecryptionException values to and from a byte buffer as a 4-byte variant tag followed
 * by that variant's fields. write puts a tag from 1 to 5 and then the fields, allocationSize adds
 * 4 for the tag to the fields' sizes, and read uses the tag to pick which fields to read next. Tag
 * numbers and field order must therefore agree across all three.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDecryptionError : FfiConverterRustBuffer<DecryptionException> {
    override fun read(buf: ByteBuffer): DecryptionException {
        
            // A tag outside 1 to 5 reaches the else branch and throws RuntimeException without
            // reading any field.
            return when(buf.getInt()) {
                1 -> DecryptionException.Serialization(
            FfiConverterString.read(buf),
            )
                2 -> DecryptionException.Identifier(
            FfiConverterString.read(buf),
            )
                3 -> DecryptionException.Megolm(
            FfiConverterString.read(buf),
            )
                // Only this variant has a second field: the error string comes first, then the
                // optional withheld code, in the same order write emits them.
                4 -> DecryptionException.MissingRoomKey(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            )
                5 -> DecryptionException.Store(
            FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * For MissingRoomKey this is 4 + size(error) + size(withheldCode); every other variant is 4 +
     * size(error).
     */
    override fun allocationSize(value: DecryptionException) = when(value) {
        is DecryptionException.Serialization -> (
            // Add the size for the String
            4UL + FfiConverterString.allocationSize(value.`error`)
        )
        is DecryptionException.Identifier -> (
            // Add the size for the String
            4UL + FfiConverterString.allocationSize(value.`error`)
        )
        is DecryptionException.Megolm -> (
            // Add the size for the String
            4UL + FfiConverterString.allocationSize(value.`error`)
        )
        is DecryptionException.MissingRoomKey -> (
            // Add the size for the String
            4UL + FfiConverterString.allocationSize(value.`error`) + 
            // Add the size for the optional String
            FfiConverterOptionalString.allocationSize(value.`withheldCode`)
        )
        is DecryptionException.Store -> (
            // Add the size for the String
            4UL + FfiConverterString.allocationSize(value.`error`)
        )
    }

    override fun write(value: DecryptionException, buf: ByteBuffer) {
        when(value) {
            is DecryptionException.Serialization -> {
                buf.putInt(1)
                // Writing the tag first lets read choose the variant before it touches any string
                // bytes.
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
            is DecryptionException.Identifier -> {
                buf.putInt(2)
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
            is DecryptionException.Megolm -> {
                buf.putInt(3)
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
            is DecryptionException.MissingRoomKey -> {
                // Tag 4 must match read's MissingRoomKey branch, which expects error before
                // withheldCode.
                buf.putInt(4)
                FfiConverterString.write(value.`error`, buf)
                FfiConverterOptionalString.write(value.`withheldCode`, buf)
                Unit
            }
            is DecryptionException.Store -> {
                buf.putInt(5)
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
        }
    }

}
