/*
 * Converts a Device record to and from a byte buffer as ten fields laid end to end, with no tag or
 * separator between them. read passes the fields positionally to the Device constructor, and write
 * emits them from the named properties. allocationSize sums each field's converter size, so all
 * three must list the same fields in the same order.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDevice: FfiConverterRustBuffer<Device> {
    override fun read(buf: ByteBuffer): Device {
        // Arguments are positional: userId, deviceId, keys, algorithms, displayName, isBlocked,
        // locallyTrusted, crossSigningTrusted, firstTimeSeenTs, dehydrated. Swapping two of the
        // Boolean reads here would silently swap those flags.
        return Device(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Device) = (
            // Add the size for the String
            FfiConverterString.allocationSize(value.`userId`) + 
            // Add the size for the String
            FfiConverterString.allocationSize(value.`deviceId`) + 
            // Add the size for the TypeMap
            FfiConverterMapStringString.allocationSize(value.`keys`) + 
            // Add the size for the TypeSequence
            FfiConverterSequenceString.allocationSize(value.`algorithms`) + 
            // Add the size for the optional String
            FfiConverterOptionalString.allocationSize(value.`displayName`) + 
            FfiConverterBoolean.allocationSize(value.`isBlocked`) + 
            FfiConverterBoolean.allocationSize(value.`locallyTrusted`) + 
            FfiConverterBoolean.allocationSize(value.`crossSigningTrusted`) + 
            FfiConverterULong.allocationSize(value.`firstTimeSeenTs`) + 
            FfiConverterBoolean.allocationSize(value.`dehydrated`)
    )

    override fun write(value: Device, buf: ByteBuffer) {
            FfiConverterString.write(value.`userId`, buf)
            FfiConverterString.write(value.`deviceId`, buf)
            FfiConverterMapStringString.write(value.`keys`, buf)
            FfiConverterSequenceString.write(value.`algorithms`, buf)
            FfiConverterOptionalString.write(value.`displayName`, buf)
            FfiConverterBoolean.write(value.`isBlocked`, buf)
            FfiConverterBoolean.write(value.`locallyTrusted`, buf)
            FfiConverterBoolean.write(value.`crossSigningTrusted`, buf)
            // firstTimeSeenTs uses the unsigned long converter and sits between the three trust
            // flags and the final dehydrated flag.
            FfiConverterULong.write(value.`firstTimeSeenTs`, buf)
            FfiConverterBoolean.write(value.`dehydrated`, buf)
    }
}
