/*
 * Exposes a FlagValue's current value as a no-argument function returning Any.
 */
package com.yandex.xplat.xflags

import lib.xplat.shared.flags.FlagValue

internal class AnyFlagFrom2(val flag: FlagValue) : () -> Any {
    override fun invoke(): Any {
        return flag.getValue() as Any
    }
}
