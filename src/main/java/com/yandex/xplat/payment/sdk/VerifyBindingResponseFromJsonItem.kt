/*
 * Decodes a binding verification reply by reading only the optional "purchase_token" string with
 * tryGetString and passing it straight into VerifyBindingResponse.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.common.JsonItem
import app.xplat.shared.payment.model.VerifyBindingResponse

internal object VerifyBindingResponseFromJsonItem: (JsonItem) -> VerifyBindingResponse {
    override fun invoke(json: JsonItem): VerifyBindingResponse {
        val jsonItem = json.asObject();
        var purchaseTokenOrError = jsonItem.tryGetString("purchase_token");
        return VerifyBindingResponse(
            purchaseTokenOrError
        )
    }
}
