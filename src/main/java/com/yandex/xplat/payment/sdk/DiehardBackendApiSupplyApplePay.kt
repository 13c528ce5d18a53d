/*
 * Decodes a JSON response with SupplyPaymentResponseFromJsonItem, the decoder shared by every
 * Supply class here, and returns the wrapped result.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiSupplyApplePay : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, SupplyPaymentResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiSupplyApplePay()
    }
}
