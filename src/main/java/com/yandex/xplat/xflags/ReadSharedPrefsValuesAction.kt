/*
 * Parses stored preference strings as JSON and collects each flag's "value" field into the output
 * map, logging anything it cannot use.
 */
package com.yandex.xplat.xflags

import com.yandex.xplat.common.toJsonString
import platform.runtime.shared.common.ErrorLogger
import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.common.JsonObject
import platform.runtime.shared.flags.DevSettingsFlags

internal class ReadSharedPrefsValuesAction(val settings: DevSettingsFlags, val values: MutableMap<kotlin.String, JsonItem>) : Function2<Any, kotlin.String, Unit> {
    override fun invoke(value: Any, flagName: kotlin.String) {
        // Preference values that are not strings are ignored without logging.
        if (value is kotlin.String) {
            val c2 = settings.serializer.serializer.parse(value)
            if (c2.isSuccess) {
                val parsed = c2.value()
                // Only an object with a non-null "value" yields a result: the stored text
                // {"value": true} gives true, while a bare true, or an object without that field,
                // is logged in full.
                val valueField = if (parsed is JsonObject) {
                    parsed["value"]
                } else {
                    null
                }
                if (valueField != null) {
                    values[flagName] = valueField
                } else {
                    ErrorLogger.log("Couldn't deserialize value for flag \"$flagName\":\n${toJsonString(c2.value())}")
                }
            } else {
                ErrorLogger.log("Couldn't deserialize value for flag \"$flagName\":\n${c2.error().message}")
            }
        }
    }
}
