/*
 * Turns callback objects into Long handles kept in handleMap: lower and write insert the object
 * and pass on its handle, lift and read fetch it back by that handle, and drop removes the entry.
 */
package org.matrix.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

// FfiConverter that uses `UniffiHandleMap` to store objects
public abstract class FfiConverterCallbackInterface<CallbackInterface: Any>: FfiConverter<CallbackInterface, Long> {
    internal val handleMap = UniffiHandleMap<CallbackInterface>()

    internal fun drop(handle: Long) {
        handleMap.remove(handle)
    }

    override fun lift(value: Long): CallbackInterface {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): CallbackInterface {
        return lift(buf.getLong())
    }

    override fun lower(value: CallbackInterface): Long {
        return handleMap.insert(value)
    }

    /**
     * Eight bytes, the width of the handle that write puts with putLong.
     */
    override fun allocationSize(value: CallbackInterface) = 8UL

    override fun write(value: CallbackInterface, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
