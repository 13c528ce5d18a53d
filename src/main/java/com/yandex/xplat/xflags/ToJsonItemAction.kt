/*
 * Declares a two-argument function from a JSON item and a key to a JSON item.
 */
package com.yandex.xplat.xflags

import platform.runtime.shared.common.JsonItem

internal class ToJsonItemAction : Function2<JsonItem, kotlin.String, JsonItem> {
    override fun invoke(value: JsonItem, key: kotlin.String): JsonItem {
        throw NullPointerException()
    }

}
