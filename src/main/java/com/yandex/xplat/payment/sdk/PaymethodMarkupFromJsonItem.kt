/*
 * Decodes a JSON object into a PaymethodMarkup holding only its "card" string, which is read with
 * getString rather than the tryGet accessors used by the sibling decoders.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.common.JsonItem
import app.xplat.shared.payment.model.PaymethodMarkup

internal object PaymethodMarkupFromJsonItem: (JsonItem) -> PaymethodMarkup {
    override fun invoke(json: JsonItem): PaymethodMarkup {
        val jsonItem = json.asObject();
        var card = jsonItem.getString("card");
        return PaymethodMarkup(
            card
        )
    }
}
