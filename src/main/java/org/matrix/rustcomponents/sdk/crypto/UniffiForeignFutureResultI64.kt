/*
 * Mirrors a native result that pairs a Long return value with a UniffiRustCallStatus held by
 * value, and uniffiSetValue copies both fields from another instance.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI64(
    @JvmField var `returnValue`: Long = 0L,
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
) : Structure() {

    internal fun uniffiSetValue(other: UniffiForeignFutureResultI64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }
    /**
     * Structure.ByValue makes JNA pass or return this subclass by value, not by pointer.
     */
    class UniffiByValue(
        `returnValue`: Long = 0L,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
    ): UniffiForeignFutureResultI64(`returnValue`,`callStatus`,), Structure.ByValue

}
