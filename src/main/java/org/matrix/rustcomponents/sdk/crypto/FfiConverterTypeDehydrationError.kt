/*
 * Converts DehydrationException values to and from a byte buffer, keyed by a 4-byte variant tag
 * from 1 to 7. read takes the tag and then one string for the variant, while write puts only the
 * tag, and allocationSize matches write by returning 4 for every variant. read and write must keep
 * the same tag numbering for a value to be recognised as the same variant.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydrationError : FfiConverterRustBuffer<DehydrationException> {
    override fun read(buf: ByteBuffer): DehydrationException {
        
            // Tag 1 builds Pickle and tag 7 builds Rand. Any other number, including 0, ends in
            // the else branch's RuntimeException before any string is read.
            return when(buf.getInt()) {
                1 -> DehydrationException.Pickle(
            FfiConverterString.read(buf),
            )
                2 -> DehydrationException.LegacyPickle(
            FfiConverterString.read(buf),
            )
                3 -> DehydrationException.MissingSigningKey(
            FfiConverterString.read(buf),
            )
                4 -> DehydrationException.Json(
            FfiConverterString.read(buf),
            )
                5 -> DehydrationException.Store(
            FfiConverterString.read(buf),
            )
                6 -> DehydrationException.PickleKeyLength(
            FfiConverterString.read(buf),
            )
                7 -> DehydrationException.Rand(
            FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    // Only the variant index is written for these errors
    override fun allocationSize(value: DehydrationException) = when(value) {
        is DehydrationException.Pickle -> (
            4UL
        )
        is DehydrationException.LegacyPickle -> (
            4UL
        )
        is DehydrationException.MissingSigningKey -> (
            4UL
        )
        is DehydrationException.Json -> (
            4UL
        )
        is DehydrationException.Store -> (
            4UL
        )
        is DehydrationException.PickleKeyLength -> (
            4UL
        )
        is DehydrationException.Rand -> (
            4UL
        )
    }

    /**
     * Each branch writes exactly one putInt, which is the 4 bytes that allocationSize reserves. If
     * a field is added to a branch here, its size must be added to the matching allocationSize
     * branch too.
     */
    override fun write(value: DehydrationException, buf: ByteBuffer) {
        when(value) {
            is DehydrationException.Pickle -> {
                buf.putInt(1)
                Unit
            }
            is DehydrationException.LegacyPickle -> {
                buf.putInt(2)
                Unit
            }
            is DehydrationException.MissingSigningKey -> {
                buf.putInt(3)
                Unit
            }
            is DehydrationException.Json -> {
                buf.putInt(4)
                Unit
            }
            is DehydrationException.Store -> {
                buf.putInt(5)
                Unit
            }
            is DehydrationException.PickleKeyLength -> {
                buf.putInt(6)
                Unit
            }
            is DehydrationException.Rand -> {
                buf.putInt(7)
                Unit
            }
        }
    }

}
