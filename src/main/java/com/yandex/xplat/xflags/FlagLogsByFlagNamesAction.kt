/*
 * Maps every flag name in a configuration to that configuration's log map; the flag's JSON value
 * is unused, and a repeated name is overwritten by the later call.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.flags.FlagConfiguration

internal class FlagLogsByFlagNamesAction(val configuration: FlagConfiguration, val logsByFlagNames: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>) : Function2<JsonItem, kotlin.String, Unit> {
    override fun invoke(value: JsonItem, flagName: kotlin.String) {
        logsByFlagNames[flagName] = configuration.flagLogs
    }
}
