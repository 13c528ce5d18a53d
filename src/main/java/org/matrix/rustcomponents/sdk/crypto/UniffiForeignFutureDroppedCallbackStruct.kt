/*
 * Mirrors a native struct that holds a handle and a free callback, so JNA can pass it across the
 * foreign boundary, and uniffiSetValue copies both fields from another instance.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Structure

/**
 * JNA lays out the fields in this listed order, so the order must match the native struct.
 */
@Structure.FieldOrder("handle", "free")
open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField var `handle`: Long = 0L,
    @JvmField var `free`: UniffiForeignFutureDroppedCallback? = null
) : Structure() {

    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        `handle` = other.`handle`
        `free` = other.`free`
    }
    /**
     * Structure.ByValue makes JNA pass this subclass by value rather than by pointer.
     */
    class UniffiByValue(
        `handle`: Long = 0L,
        `free`: UniffiForeignFutureDroppedCallback? = null
    ): UniffiForeignFutureDroppedCallbackStruct(`handle`,`free`,), Structure.ByValue

}
