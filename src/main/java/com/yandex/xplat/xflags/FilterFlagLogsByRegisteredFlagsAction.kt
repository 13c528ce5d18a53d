/*
 * Collects the log map of each flag whose name appears in the registered list, appending it to the
 * shared output list.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.FlagNameList

internal class FilterFlagLogsByRegisteredFlagsAction(val registeredFlags: FlagNameList<kotlin.String>, val flagLogsArray: kotlin.collections.MutableList<kotlin.collections.Map<kotlin.String, kotlin.String>>) : Function2<kotlin.collections.Map<kotlin.String, kotlin.String>, kotlin.String, Unit> {
    override fun invoke(flagLogs: kotlin.collections.Map<kotlin.String, kotlin.String>, flagName: kotlin.String) {
        // Appends by reference with no de-duplication, so a log map reached through two registered
        // flags lands in the list twice.
        if (registeredFlags.names.contains(flagName)) {
            flagLogsArray.add(flagLogs)
        }
    }
}
