/*
 * Applies a flags response to the provider: it stores the response's configurations, rebuilds
 * developer settings from stored preferences, then derives flag logs for registered flags and
 * pushes them to the environment and the log sender. The steps run in order because each stage
 * reads maps filled by the one before it. The provider is published to FlagsHolder only at the
 * end, after all of this is set.
 */
package com.yandex.xplat.xflags

import com.yandex.xplat.common.MapKeysAction
import platform.runtime.shared.common.FlagNameList
import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.flags.FlagsHolder
import platform.runtime.shared.flags.FlagsProvider
import platform.runtime.shared.flags.FlagsResponse

internal class InitFlagsAction(val flagsProvider: FlagsProvider) : Function1<FlagsResponse, Unit> {
    override fun invoke(flagsResponse: FlagsResponse) {
        flagsProvider.configurations = flagsResponse.configurations

        val devSettings = flagsProvider.devSettings
        // Cleared first so that settings missing from the stored preferences do not survive a
        // re-init.
        devSettings.settings.clear()
        val values = mutableMapOf<kotlin.String, JsonItem>()
        // The actions take (value, key), so map entries are passed in that order.
        ReadSharedPrefsValuesAction(devSettings, values).let { action -> devSettings.prefs.elements.forEach { (key, value) -> action(value, key) } }
        // Only values that parsed successfully reach the settings.
        InitValuesAction(devSettings).let { action -> values.forEach { (key, value) -> action(value, key) } }


        val requestRepository = flagsProvider.repository
            val logsByFlagNames = mutableMapOf<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>()
            // Each flag maps to the log map of the last configuration that defines it.
            flagsProvider.configurations.forEach { configuration ->
                FlagLogsByFlagNamesAction(configuration, logsByFlagNames).let { action -> configuration.values.forEach { (key, value) -> action(value, key) } }
            }
            val registeredFlags = requestRepository.registeredFlags
            val flagLogsArray = mutableListOf<kotlin.collections.Map<kotlin.String, kotlin.String>>()
            // A configuration whose logs are kept under two registered flags contributes twice:
            // logs {exp: a} give a merged exp list of [a, a].
            FilterFlagLogsByRegisteredFlagsAction(registeredFlags, flagLogsArray).let { action -> logsByFlagNames.forEach { (key, value) -> action(value, key) } }
            val mergedFlagLogs = mutableMapOf<kotlin.String, FlagNameList<kotlin.String>>()
            flagLogsArray.forEach { flagLogs ->
                MergeFlagLogsAction(mergedFlagLogs).let { action -> flagLogs.forEach { (key, value) -> action(value, key) } }
            }
            val serializer = requestRepository.serializer
            val preparedFlagLogs = mutableMapOf<kotlin.String, kotlin.String>()
            // Lists whose serialization fails are dropped.
            PrepareMergedFlagLogsAction(serializer, preparedFlagLogs).let { action -> mergedFlagLogs.forEach { (key, value) -> action(value, key) } }
            val mappedMap = mutableMapOf<kotlin.String, kotlin.String>()
            MapKeysAction(mappedMap, KnownFlagLogKeyMapper).let { action -> preparedFlagLogs.forEach { (key, value) -> action(value, key) } }
            requestRepository.environment.setEnvironmentValues(
                mappedMap
            )
            requestRepository.logSender.store(mergedFlagLogs)
            requestRepository.logKnownFlagLogsToMetrica(requestRepository.logSender.collect())


        // Runs after the known-prefixed values, using the response's own logs.
        requestRepository.environment.setEnvironmentValues(
            flagsResponse.logs
        )
        FlagsHolder.flagsProvider = flagsProvider
    }
}
