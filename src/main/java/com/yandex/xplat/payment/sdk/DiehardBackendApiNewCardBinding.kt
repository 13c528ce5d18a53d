/*
 * Decodes a JSON response through NewCardBindingResponseFromJsonItem and returns the
 * decodeJsonItem result directly, without unwrapping it, so callers must unwrap.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiNewCardBinding : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, NewCardBindingResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiNewCardBinding()
    }
}
