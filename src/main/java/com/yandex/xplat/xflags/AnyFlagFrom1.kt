/*
 * Exposes a FlagValue's default value as a no-argument function returning Any.
 */
package com.yandex.xplat.xflags

import lib.xplat.shared.flags.FlagValue

internal class AnyFlagFrom1(val flag: FlagValue) : () -> Any {
    override fun invoke(): Any {
        return flag.getDefaultValue() as Any
    }
}
