/*
 * Serializes PickledSession as two strings, a boolean and two unsigned 64-bit values, in the same
 * order in read, write and allocationSize.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePickledSession : FfiConverterRustBuffer<PickledSession> {
    override fun read(buf: ByteBuffer): PickledSession {
        return PickledSession(
            FfiConverterString.read(buf), 
            FfiConverterString.read(buf), 
            FfiConverterBoolean.read(buf), 
            FfiConverterULong.read(buf), 
            FfiConverterULong.read(buf), 
            )
    }

    override fun allocationSize(value: PickledSession) = (
            FfiConverterString.allocationSize(value.`pickle`) +
            FfiConverterString.allocationSize(value.`senderKey`) +
            FfiConverterBoolean.allocationSize(value.`createdUsingFallbackKey`) +
            FfiConverterULong.allocationSize(value.`creationTime`) +
            FfiConverterULong.allocationSize(value.`lastUseTime`)
    )

    override fun write(value: PickledSession, buf: ByteBuffer) {
            FfiConverterString.write(value.`pickle`, buf)
            FfiConverterString.write(value.`senderKey`, buf)
            FfiConverterBoolean.write(value.`createdUsingFallbackKey`, buf)
            // creationTime and lastUseTime share the ULong converter and are read back
            // positionally. Because both have the same type, swapping their order on only one side
            // would compile and would silently exchange the two times.
            FfiConverterULong.write(value.`creationTime`, buf)
            FfiConverterULong.write(value.`lastUseTime`, buf)
    }
}
