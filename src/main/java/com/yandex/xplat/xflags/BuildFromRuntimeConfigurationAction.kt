/*
 * Wraps each runtime value in a FlagEntry with a null index and a fresh, empty log map, then
 * stores it under its key, overwriting any earlier entry.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.flags.FlagEntry

internal class BuildFromRuntimeConfigurationAction(val runtimeMap: kotlin.collections.MutableMap<kotlin.String, FlagEntry>) : Function2<JsonItem, kotlin.String, Unit> {
    override operator fun invoke(value: JsonItem, key: kotlin.String) {
        runtimeMap[key] = FlagEntry(null, mutableMapOf(), value)
    }
}
