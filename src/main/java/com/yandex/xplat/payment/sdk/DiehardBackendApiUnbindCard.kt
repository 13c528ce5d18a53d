/*
 * Decodes a JSON response through UnbindCardResponseFromJsonItem and returns the decodeJsonItem
 * result directly, leaving unwrapping to the caller.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiUnbindCard : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, UnbindCardResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiUnbindCard()
    }
}
