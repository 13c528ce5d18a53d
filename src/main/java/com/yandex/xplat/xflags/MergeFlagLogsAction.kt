/*
 * Groups log values by log key across several log maps.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.FlagNameList

internal class MergeFlagLogsAction(val mergedFlagLogs: kotlin.collections.MutableMap<kotlin.String, FlagNameList<kotlin.String>>) : Function2<kotlin.String, kotlin.String, Unit> {
    override fun invoke(value: kotlin.String, key: kotlin.String) {
        // A missing key starts a new list, and values are appended in call order: a: x followed by
        // a: y gives a -> [x, y], with duplicates kept.
        val metricaJsonArray = mergedFlagLogs[key] ?: FlagNameList<kotlin.String>()
        metricaJsonArray.names.add(value)
        mergedFlagLogs[key] = metricaJsonArray
    }
}
