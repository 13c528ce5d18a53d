/*
 * Decodes a JSON response through CheckBindingPaymentResponseFromJsonItem and returns the
 * decodeJsonItem result directly, leaving unwrapping to the caller.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiCheckBindingPayment : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, CheckBindingPaymentResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiCheckBindingPayment()
    }
}
