/*
 * Serializes PickledAccount field by field as three strings, a boolean and a Long, with no tag of
 * its own. Each converter advances the shared buffer, so read must take the fields in the order
 * write puts them, and allocationSize must cover the same five fields.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePickledAccount : FfiConverterRustBuffer<PickledAccount> {
    override fun read(buf: ByteBuffer): PickledAccount {
        return PickledAccount(
            FfiConverterString.read(buf), 
            FfiConverterString.read(buf), 
            FfiConverterString.read(buf), 
            FfiConverterBoolean.read(buf), 
            FfiConverterLong.read(buf), 
            )
    }

    override fun allocationSize(value: PickledAccount) = (
            FfiConverterString.allocationSize(value.`userId`) +
            FfiConverterString.allocationSize(value.`deviceId`) +
            FfiConverterString.allocationSize(value.`pickle`) +
            FfiConverterBoolean.allocationSize(value.`shared`) +
            FfiConverterLong.allocationSize(value.`uploadedSignedKeyCount`)
    )

    override fun write(value: PickledAccount, buf: ByteBuffer) {
            FfiConverterString.write(value.`userId`, buf)
            FfiConverterString.write(value.`deviceId`, buf)
            FfiConverterString.write(value.`pickle`, buf)
            FfiConverterBoolean.write(value.`shared`, buf)
            // uploadedSignedKeyCount goes through the signed Long converter.
            FfiConverterLong.write(value.`uploadedSignedKeyCount`, buf)
    }
}
