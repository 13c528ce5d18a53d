/*
 * Stores each value under its key as a FlagEntry with a null index and empty logs; any existing
 * entry for that key is replaced.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.flags.FlagEntry

internal class BuildFromDeveloperSettingsAction(val settingsMap: kotlin.collections.MutableMap<kotlin.String, FlagEntry>) : Function2<JsonItem, kotlin.String, Unit> {
    override fun invoke(value: JsonItem, key: kotlin.String) {
        settingsMap[key] = FlagEntry(null, mutableMapOf(), value)
    }
}
