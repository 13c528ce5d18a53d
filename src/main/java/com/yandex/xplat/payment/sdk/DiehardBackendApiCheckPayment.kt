/*
 * Decodes a JSON response through CheckPaymentResponseFromJsonItem and returns the decodeJsonItem
 * result as is, without unwrapping it.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiCheckPayment : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, CheckPaymentResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiCheckPayment()
    }
}
