/*
 * Converts MigrationException to and from a byte buffer as a 4-byte variant tag followed by that
 * variant's fields, so read, write and allocationSize must agree on tag numbers and field order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeMigrationError : FfiConverterRustBuffer<MigrationException> {
    override fun read(buf: ByteBuffer): MigrationException =
        when (buf.getInt()) {
            1 -> MigrationException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    override fun allocationSize(value: MigrationException): ULong = when (value) {
        is MigrationException.Generic -> (
            4UL +
            FfiConverterString.allocationSize(value.`errorMessage`)
        )
    }

    override fun write(value: MigrationException, buf: ByteBuffer) {
        when (value) {
            is MigrationException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`errorMessage`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if a variant is missing */ }
    }
}
