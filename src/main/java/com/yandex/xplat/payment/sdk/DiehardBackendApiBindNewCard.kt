/*
 * Decodes a JSON response through BindNewCardResponseFromJsonItem and returns what decodeJsonItem
 * gives back, without calling unwrap.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiBindNewCard : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, BindNewCardResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiBindNewCard()
    }
}
