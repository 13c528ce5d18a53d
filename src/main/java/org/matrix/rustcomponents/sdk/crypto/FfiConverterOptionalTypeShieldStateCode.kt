/*
 * Encodes an optional ShieldStateCode as a one-byte tag (0 for null, 1 for present), followed by
 * the delegate converter's bytes when a value is present.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import app.AppModule
import uniffi.matrix_sdk_common.ShieldStateCode

public object FfiConverterOptionalTypeShieldStateCode: FfiConverterRustBuffer<ShieldStateCode?> {
    public override fun read(buf: ByteBuffer): ShieldStateCode? {
        // Only a 0 tag yields null, and any other byte is read as present. The tag is consumed
        // before the delegate starts reading.
        if (buf.get().toInt() == 0) {
            return null
        }
        return AppModule.FfiConverterTypeShieldStateCode.read(buf)
    }

    override fun allocationSize(value: ShieldStateCode?) = if (value == null) {
        1UL
    } else {
        1UL + AppModule.FfiConverterTypeShieldStateCode.allocationSize(value)
    }

    override fun write(value: ShieldStateCode?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            AppModule.FfiConverterTypeShieldStateCode.write(value, buf)
        }
    }
}
