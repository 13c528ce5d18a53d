/*
 * Decodes a supply payment reply by running the shared diehard base decoder and copying its
 * status, error code and message into SupplyPaymentResponse, with no further fields read.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.common.JsonItem
import app.xplat.shared.payment.model.SupplyPaymentResponse
import com.yandex.xplat.common.decodeJSONItem

internal object SupplyPaymentResponseFromJsonItem: (JsonItem) -> SupplyPaymentResponse {
    override fun invoke(json: JsonItem): SupplyPaymentResponse {
        var diehard = decodeJSONItem(json, DiehardResponseBaseFromJsonItem).getValue();
        return SupplyPaymentResponse(
            diehard.status,
            diehard.errorCode,
            diehard.message
        )
    }
}
