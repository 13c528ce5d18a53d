/*
 * Decodes a Spasibo info reply. The status, error code and message come from the shared diehard
 * base decoder, and the Spasibo-specific fields are read from the same JSON object.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.common.JsonItem
import app.xplat.shared.payment.model.SpasiboInfoResponse
import com.yandex.xplat.common.decodeJSONItem

internal object SpasiboInfoResponseFromJsonItem: (JsonItem) -> SpasiboInfoResponse {
    override fun invoke(json: JsonItem): SpasiboInfoResponse {
        var diehard = decodeJSONItem(json, DiehardResponseBaseFromJsonItem).getValue();
        val jsonItem = json.asObject();
        // Only the exact string "enabled" counts as supported, and any other status code gives
        // false.
        var spasiboSupported = jsonItem.getString("spasibo_status_code") == "enabled";
        // Both bonus bounds are optional, and SpasiboInformer reads only the minimum.
        var bonusesMin = jsonItem.tryGetDouble("spasibo_amount_min");
        var bonusesMax = jsonItem.tryGetDouble("spasibo_amount_max");
        return SpasiboInfoResponse(
            diehard.status,
            diehard.errorCode,
            diehard.message,
            spasiboSupported,
            bonusesMin,
            bonusesMax
        )
    }
}
