/*
 * Turns each flag's JSON value into a FlagEntry carrying the source configuration's index and log
 * map, keyed by flag name; a later call with the same name replaces the entry.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.flags.FlagConfiguration
import platform.runtime.shared.flags.FlagEntry

internal class FlagNamesToConfigurationsAction(val source: FlagConfiguration, val configurationsByName: kotlin.collections.MutableMap<kotlin.String, FlagEntry>) : Function2<JsonItem, kotlin.String, Unit> {
    override fun invoke(json: JsonItem, flagName: kotlin.String) {
        val entry = FlagEntry(source.index, source.flagLogs, json)
        configurationsByName[flagName] = entry
    }
}
