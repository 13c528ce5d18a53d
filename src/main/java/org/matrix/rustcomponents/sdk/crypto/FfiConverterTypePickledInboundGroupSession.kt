/*
 * Serializes PickledInboundGroupSession as a flat run of field encodings: strings, a
 * string-to-string map, a string list and two booleans. The map and list converters write their
 * contents into the same buffer between the neighbouring fields. read's positional arguments must
 * follow write's field order, and allocationSize sums the same seven fields so the buffer fits.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePickledInboundGroupSession : FfiConverterRustBuffer<PickledInboundGroupSession> {
    override fun read(buf: ByteBuffer): PickledInboundGroupSession {
        return PickledInboundGroupSession(
            FfiConverterString.read(buf), 
            FfiConverterString.read(buf), 
            FfiConverterMapStringString.read(buf), 
            FfiConverterString.read(buf), 
            FfiConverterSequenceString.read(buf), 
            FfiConverterBoolean.read(buf), 
            FfiConverterBoolean.read(buf), 
            )
    }

    override fun allocationSize(value: PickledInboundGroupSession) = (
            FfiConverterString.allocationSize(value.`pickle`) +
            FfiConverterString.allocationSize(value.`senderKey`) +
            FfiConverterMapStringString.allocationSize(value.`signingKey`) +
            FfiConverterString.allocationSize(value.`roomId`) +
            FfiConverterSequenceString.allocationSize(value.`forwardingChains`) +
            FfiConverterBoolean.allocationSize(value.`imported`) +
            FfiConverterBoolean.allocationSize(value.`backedUp`)
    )

    override fun write(value: PickledInboundGroupSession, buf: ByteBuffer) {
            FfiConverterString.write(value.`pickle`, buf)
            FfiConverterString.write(value.`senderKey`, buf)
            // signingKey goes through the map converter rather than being written as a single
            // string.
            FfiConverterMapStringString.write(value.`signingKey`, buf)
            FfiConverterString.write(value.`roomId`, buf)
            FfiConverterSequenceString.write(value.`forwardingChains`, buf)
            FfiConverterBoolean.write(value.`imported`, buf)
            FfiConverterBoolean.write(value.`backedUp`, buf)
    }
}
