/*
 * Encodes ScanResult as its QR code followed by its outgoing verification request, each through
 * its own converter, and decodes them in that order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeScanResult: FfiConverterRustBuffer<ScanResult> {
    override fun read(buf: ByteBuffer): ScanResult {
        // Both reads consume the same buffer in turn, so the QR code must come first.
        return ScanResult(
            FfiConverterTypeQrCode.read(buf),
            FfiConverterTypeOutgoingVerificationRequest.read(buf),
        )
    }

    override fun allocationSize(value: ScanResult) = (
            FfiConverterTypeQrCode.allocationSize(value.qr) +
            FfiConverterTypeOutgoingVerificationRequest.allocationSize(value.request)
    )

    override fun write(value: ScanResult, buf: ByteBuffer) {
            FfiConverterTypeQrCode.write(value.qr, buf)
            FfiConverterTypeOutgoingVerificationRequest.write(value.request, buf)
    }
}
