/*
 * Decodes a JSON response with the shared SupplyPaymentResponseFromJsonItem decoder and returns
 * the wrapped decodeJsonItem result without unwrapping it.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiSupplyGooglePay : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, SupplyPaymentResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiSupplyGooglePay()
    }
}
