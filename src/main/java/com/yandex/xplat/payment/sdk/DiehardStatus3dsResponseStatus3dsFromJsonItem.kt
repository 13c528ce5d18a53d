/*
 * Adds the status_3ds field to the common status fields and builds a DiehardStatus3dsResponse from
 * both.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem
import shared.platform.core.payment.model.DiehardResponse
import shared.platform.core.payment.model.DiehardStatus3dsResponse

class DiehardStatus3dsResponseStatus3dsFromJsonItem : (JsonItem) -> Any? {
    override fun invoke(json: JsonItem): Any? {
        // The base fields come from DiehardResponseBaseFromJsonItem, unwrapped and cast so their
        // status, statusCode and statusDesc can be copied in.
        val base = decodeJsonItem(json, DiehardResponseBaseFromJsonItem.instance).unwrap() as DiehardResponse
        val map = json.asMap()
        // status_3ds is read with tryGetString, so it is optional, unlike status.
        val status3ds = map.tryGetString("status_3ds")
        return DiehardStatus3dsResponse(base.status, base.statusCode, base.statusDesc, status3ds)
    }

    companion object {
        val instance = DiehardStatus3dsResponseStatus3dsFromJsonItem()
    }
}
