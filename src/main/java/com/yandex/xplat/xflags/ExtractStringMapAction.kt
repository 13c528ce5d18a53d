/*
 * Copies string-valued JSON items into a plain string map keyed by name.
 */
package com.yandex.xplat.xflags

import com.yandex.xplat.common.JSONItemKind
import platform.runtime.shared.common.JsonItem
import platform.runtime.shared.common.JsonStringItem

internal class ExtractStringMapAction(val map: kotlin.collections.MutableMap<kotlin.String, kotlin.String>) : Function2<JsonItem, kotlin.String, Unit> {
    override fun invoke(valueJson: JsonItem, name: kotlin.String) {
        // Items of any other kind are skipped silently, so the name stays absent or keeps its
        // earlier value; a repeated name overwrites.
        if (valueJson.kind == JSONItemKind.string) {
            val value = (valueJson as JsonStringItem).value
            map[name] = value
        }

    }

}
