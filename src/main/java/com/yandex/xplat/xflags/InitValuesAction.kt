/*
 * Writes each flag value into the developer settings under its name, replacing any value already
 * there.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.flags.DevSettingsFlags

internal class InitValuesAction(val devSettings: DevSettingsFlags) : Function2<JsonItem, kotlin.String, Unit> {
    override fun invoke(value: JsonItem, flagName: kotlin.String) {
        devSettings.settings[flagName] = value
    }
}
