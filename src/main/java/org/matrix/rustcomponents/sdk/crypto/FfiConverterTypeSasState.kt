package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * Each state starts with a 4-byte Int tag from 1 to 7. Only KeysExchanged and Cancelled carry
 * fields after the tag.
 */
public object FfiConverterTypeSasState : FfiConverterRustBuffer<SasState> {
    override fun read(buf: ByteBuffer): SasState {
        // An unknown tag throws, because no variant says how to read the bytes that follow it.
        return when(buf.getInt()) {
            1 -> SasState.Created
            2 -> SasState.Started
            3 -> SasState.Accepted
            // The optional emojis come before the decimals; write uses the same order.
            4 -> SasState.KeysExchanged(
                FfiConverterOptionalSequenceInt.read(buf),
                FfiConverterSequenceInt.read(buf),
                )
            5 -> SasState.Confirmed
            6 -> SasState.Done
            7 -> SasState.Cancelled(
                FfiConverterTypeCancelInfo.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must equal what write emits. For example, Created needs 4 bytes and Cancelled needs 4
     * plus the size of its CancelInfo.
     */
    override fun allocationSize(value: SasState) = when(value) {
        is SasState.Created -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SasState.Started -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SasState.Accepted -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SasState.KeysExchanged -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalSequenceInt.allocationSize(value.emojis)
                + FfiConverterSequenceInt.allocationSize(value.decimals)
            )
        }
        is SasState.Confirmed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SasState.Done -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is SasState.Cancelled -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeCancelInfo.allocationSize(value.cancelInfo)
            )
        }
    }

    override fun write(value: SasState, buf: ByteBuffer) {
        // These tags must mirror the numbers read switches on; renumbering one side alone misreads
        // every state.
        when(value) {
            is SasState.Created -> {
                buf.putInt(1)
                Unit
            }
            is SasState.Started -> {
                buf.putInt(2)
                Unit
            }
            is SasState.Accepted -> {
                buf.putInt(3)
                Unit
            }
            is SasState.KeysExchanged -> {
                buf.putInt(4)
                FfiConverterOptionalSequenceInt.write(value.emojis, buf)
                FfiConverterSequenceInt.write(value.decimals, buf)
                Unit
            }
            is SasState.Confirmed -> {
                buf.putInt(5)
                Unit
            }
            is SasState.Done -> {
                buf.putInt(6)
                Unit
            }
            is SasState.Cancelled -> {
                buf.putInt(7)
                FfiConverterTypeCancelInfo.write(value.cancelInfo, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
