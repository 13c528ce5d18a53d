/*
 * Serializes each merged list of log values into one JSON array string, stored under the same key.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.FlagNameList
import platform.runtime.shared.common.JsonArray
import platform.runtime.shared.common.JsonSerializerAdapter

internal class PrepareMergedFlagLogsAction(val serializer: JsonSerializerAdapter, val map: kotlin.collections.MutableMap<kotlin.String, kotlin.String>) : Function2<FlagNameList<kotlin.String>, kotlin.String, Unit> {
    override fun invoke(values: FlagNameList<kotlin.String>, key: kotlin.String) {
        val jsonArray = JsonArray()
        values.names.forEach(PrepareMetricaLogItemAction(jsonArray))
        val result = serializer.serializer.serialize(jsonArray)
        // If serialization fails, the key is left absent from the output map rather than stored
        // empty.
        if (result.isSuccess) {
            map[key] = result.value()
        }
    }
}
