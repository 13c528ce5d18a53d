/*
 * Builds, for each flag name, the list of experiment indexes that set it.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonItem

internal class FlagNamesToExperimentsIndexesAction(val indexesByFlagName: kotlin.collections.MutableMap<kotlin.String, MutableList<Int>>, val experimentIndex: Int) : Function2<JsonItem, kotlin.String, Unit> {
    override operator fun invoke(value: JsonItem, flagName: kotlin.String) {
        // The list is created the first time a name is seen and appended to afterwards: flag f
        // seen in experiments 0 and 2 ends as [0, 2].
        val indexes = indexesByFlagName[flagName] ?: mutableListOf()
        indexes.add(experimentIndex)
        indexesByFlagName[flagName] = indexes
    }
}
