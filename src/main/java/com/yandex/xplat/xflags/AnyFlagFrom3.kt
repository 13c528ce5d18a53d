/*
 * Adapts a FlagValue's parse method into a function from JSONItem to a nullable value.
 */
package com.yandex.xplat.xflags

import lib.xplat.shared.common.JSONItem
import lib.xplat.shared.flags.FlagValue

internal class AnyFlagFrom3(val flag: FlagValue) : (JSONItem) -> Any? {
    override fun invoke(json: JSONItem): Any? {
        return flag.parse(json)
    }
}
