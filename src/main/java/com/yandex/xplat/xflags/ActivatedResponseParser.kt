/*
 * Turns activated flags JSON into a FlagsResponse wrapped in a FileSystemOperation, so it can be
 * chained with flatThen after the activated file is read. FlagsResponseParser.parse runs first,
 * and then the configuration list is rebuilt. An entry is kept only when its context logger block
 * names a known source and carries a flags map. If parsing fails, the operation is rejected with
 * the JSON text in the error.
 */
package com.yandex.xplat.xflags

import com.yandex.passport.R
import com.yandex.xplat.common.JSONItemKind
import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.jsonToString
import com.yandex.xplat.common.reject
import com.yandex.xplat.common.resolve
import lib.xplat.shared.common.FileSystemOperation
import lib.xplat.shared.common.JSONItem
import lib.xplat.shared.common.JSONObject
import lib.xplat.shared.flags.FlagsConfiguration
import lib.xplat.shared.flags.FlagsLoggerHolder
import lib.xplat.shared.flags.FlagsResponse
import lib.xplat.shared.flags.FlagsResponseParser

internal object ActivatedResponseParser : (JSONItem) -> FileSystemOperation<FlagsResponse> {
    override fun invoke(jsonItem: JSONItem): FileSystemOperation<FlagsResponse> {
        // A null from FlagsResponseParser.parse falls through to the reject branch at the end.
        val flagsResponse = FlagsResponseParser.parse(jsonItem)?.let { flagsResponse ->
            val configurations = flagsResponse.configurations.items.mapNotNull {
                if (it.kind == JSONItemKind.map) {
                    val configObject = it as JSONObject
                    // A missing or non-map CONTEXT, or a missing contextKey entry inside it,
                    // yields null and drops the entry.
                    configObject.get("CONTEXT")?.let { context ->
                        if (context.kind == JSONItemKind.map) {
                            (context as JSONObject).get(
                                FlagsLoggerHolder.contextKey
                            )
                        } else {
                            null
                        }
                    }?.let { contextLogger ->
                        if (contextLogger.kind == JSONItemKind.map) {
                            (contextLogger as JSONObject).getString("source")?.let { sourceStr ->
                                val source = when (sourceStr) {
                                    "global" -> FlagsConfigurationSource.global
                                    "experiment" -> FlagsConfigurationSource.experiment
                                    else -> null
                                }
                                val flags = contextLogger.get("flags")
                                // logs may be absent; only source and flags are required for the
                                // entry to survive.
                                val logs = contextLogger.get("logs")

                                if (source != null && flags != null && flags.kind == JSONItemKind.map) {
                                    val condition = configObject.getString(
                                        "CONDITION"
                                    )
                                    // The flags object's fields are passed on as they are, and the
                                    // condition comes from the outer configuration object rather
                                    // than the context.
                                    FlagsConfiguration(source, condition, R.style.stringMapFromJson(logs), (flags as JSONObject).fields)
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }.toMutableList()
            val exposedFlagLogs = R.style.stringMapFromJson(flagsResponse.exposedFlagLogs)
            FlagsResponse(configurations, exposedFlagLogs)
        }

        // On success the response is resolved directly, because no file work remains at this step.
        return flagsResponse?.let { resolve(it) }
            ?: reject(YSError("Failed to parse FlagsResponse:\n${jsonToString(jsonItem)}"))
    }
}
