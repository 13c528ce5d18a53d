/*
 * Mirrors a native result that pairs a Short return value with a UniffiRustCallStatus held by
 * value, and uniffiSetValue copies both fields from another instance.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI16(
    @JvmField var `returnValue`: Short = 0.toShort(),
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
) : Structure() {

    internal fun uniffiSetValue(other: UniffiForeignFutureResultI16) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }
    /**
     * Structure.ByValue makes JNA pass or return this subclass by value instead of by pointer.
     */
    class UniffiByValue(
        `returnValue`: Short = 0.toShort(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
    ): UniffiForeignFutureResultI16(`returnValue`,`callStatus`,), Structure.ByValue

}
