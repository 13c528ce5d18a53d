/*
 * Decodes a card unbinding reply by running the shared diehard base decoder and copying its
 * status, error code and message into UnbindCardResponse, with nothing else read.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.common.JsonItem
import app.xplat.shared.payment.model.UnbindCardResponse
import com.yandex.xplat.common.decodeJSONItem

internal object UnbindCardResponseFromJsonItem: (JsonItem) -> UnbindCardResponse {
    override fun invoke(json: JsonItem): UnbindCardResponse {
        var diehard = decodeJSONItem(json, DiehardResponseBaseFromJsonItem).getValue();
        return UnbindCardResponse(
            diehard.status,
            diehard.errorCode,
            diehard.message
        )
    }
}
