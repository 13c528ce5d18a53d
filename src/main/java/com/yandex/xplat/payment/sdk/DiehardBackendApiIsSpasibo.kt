/*
 * Decodes a JSON response through IsSpasiboResponseFromJsonItem and returns the decodeJsonItem
 * result as is, leaving unwrapping to the caller.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiIsSpasibo : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, IsSpasiboResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiIsSpasibo()
    }
}
