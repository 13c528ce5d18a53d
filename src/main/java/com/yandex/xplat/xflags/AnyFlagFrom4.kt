/*
 * Adapts a FlagValue's serialize method into a function from any value to a nullable result.
 */
package com.yandex.xplat.xflags

import lib.xplat.shared.flags.FlagValue

internal class AnyFlagFrom4(val flag: FlagValue) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        return flag.serialize(value)
    }
}
