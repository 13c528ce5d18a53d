/*
 * Decodes an IsSpasiboResponse, combining the common status fields from
 * DiehardResponseBaseFromJsonItem with its own is_spasibo flag.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem
import shared.platform.core.payment.model.DiehardResponse
import shared.platform.core.payment.model.IsSpasiboResponse

class IsSpasiboResponseFromJsonItem : (JsonItem) -> Any? {
    override fun invoke(json: JsonItem): Any? {
        val base = decodeJsonItem(json, DiehardResponseBaseFromJsonItem.instance).unwrap() as DiehardResponse
        val map = json.asMap()
        // When is_spasibo is absent, tryGetBoolean yields null and the Elvis operator turns it
        // into false, so the flag is never null.
        val isSpasibo = map.tryGetBoolean("is_spasibo") ?: false
        return IsSpasiboResponse(base.status, base.statusCode, base.statusDesc, isSpasibo)
    }

    companion object {
        val instance = IsSpasiboResponseFromJsonItem()
    }
}
