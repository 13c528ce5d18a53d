/*
 * Mirrors a native result that pairs an Int return value with an embedded UniffiRustCallStatus,
 * and uniffiSetValue overwrites both fields from another instance.
 */
package org.matrix.rustcomponents.sdk.crypto

import com.sun.jna.Structure

/**
 * JNA maps the fields in this listed order, so the order must match the native struct.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI32(
    @JvmField var `returnValue`: Int = 0,
    @JvmField var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
) : Structure() {

    internal fun uniffiSetValue(other: UniffiForeignFutureResultI32) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }
    class UniffiByValue(
        `returnValue`: Int = 0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
    ): UniffiForeignFutureResultI32(`returnValue`,`callStatus`,), Structure.ByValue

}
