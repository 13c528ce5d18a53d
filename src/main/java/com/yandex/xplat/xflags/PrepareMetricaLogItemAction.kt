/*
 * Appends each string to the shared JSON array as a string item, keeping call order and
 * duplicates.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonArray
import platform.runtime.shared.common.JsonStringItem

internal class PrepareMetricaLogItemAction(val jsonArray: JsonArray) : Function1<kotlin.String, Unit> {
    override fun invoke(value: kotlin.String) {
        jsonArray.items.add(JsonStringItem(value))
    }
}
