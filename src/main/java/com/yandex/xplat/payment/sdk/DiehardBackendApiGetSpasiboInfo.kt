/*
 * Decodes a JSON response through SpasiboInfoResponseFromJsonItem and returns the decodeJsonItem
 * result directly, leaving any unwrapping to the caller.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiGetSpasiboInfo : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, SpasiboInfoResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiGetSpasiboInfo()
    }
}
