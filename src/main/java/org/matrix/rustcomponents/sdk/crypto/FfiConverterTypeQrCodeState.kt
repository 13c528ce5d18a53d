/*
 * Serializes QrCodeState into a buffer as a four-byte tag from 1 to 6. Only Cancelled adds a
 * payload after the tag, its CancelInfo. read, allocationSize and write must agree on tags and
 * payload order, so changing one means changing all three.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeState : FfiConverterRustBuffer<QrCodeState> {
    override fun read(buf: ByteBuffer): QrCodeState {
        // Any tag outside 1 to 6 throws rather than falling back to some variant.
        return when(buf.getInt()) {
            1 -> QrCodeState.Started
            2 -> QrCodeState.Scanned
            3 -> QrCodeState.Confirmed
            4 -> QrCodeState.Reciprocated
            5 -> QrCodeState.Done
            // Tag 6 is the only one with data. The CancelInfo bytes follow the tag directly, so
            // the read must start right after the tag.
            6 -> QrCodeState.Cancelled(
                FfiConverterTypeCancelInfo.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each tag-only variant needs 4 bytes. Cancelled needs 4 plus whatever
     * FfiConverterTypeCancelInfo reports for its cancelInfo.
     */
    override fun allocationSize(value: QrCodeState) = when(value) {
        is QrCodeState.Started -> 4uL
        is QrCodeState.Scanned -> 4uL
        is QrCodeState.Confirmed -> 4uL
        is QrCodeState.Reciprocated -> 4uL
        is QrCodeState.Done -> 4uL
        is QrCodeState.Cancelled -> (
                4uL
                + FfiConverterTypeCancelInfo.allocationSize(value.cancelInfo)
                )
    }

    override fun write(value: QrCodeState, buf: ByteBuffer) {
        when(value) {
            is QrCodeState.Started -> {
                buf.putInt(1)
                Unit
            }
            is QrCodeState.Scanned -> {
                buf.putInt(2)
                Unit
            }
            is QrCodeState.Confirmed -> {
                buf.putInt(3)
                Unit
            }
            is QrCodeState.Reciprocated -> {
                buf.putInt(4)
                Unit
            }
            is QrCodeState.Done -> {
                buf.putInt(5)
                Unit
            }
            is QrCodeState.Cancelled -> {
                buf.putInt(6)
                FfiConverterTypeCancelInfo.write(value.cancelInfo, buf)
                Unit
            }
        }
    }
}
