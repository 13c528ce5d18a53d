/*
 * Reads the payment_method string from a JSON object with getString and wraps it in an
 * EnabledPaymentMethod.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.core.json.JsonItem
import shared.platform.core.payment.model.EnabledPaymentMethod

class EnabledPaymentMethodFromJsonItem : (JsonItem) -> Any? {
    override fun invoke(json: JsonItem): Any? {
        val map = json.asMap()
        val paymentMethod = map.getString("payment_method")
        return EnabledPaymentMethod(paymentMethod)
    }

    companion object {
        val instance = EnabledPaymentMethodFromJsonItem()
    }
}
