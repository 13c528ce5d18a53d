/*
 * Turns one JSON basket entry into a HistoryBasketItem; HistoryItemFromJsonItem applies it to each
 * element of a history item's basket array.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.core.json.JsonItem
import shared.platform.core.payment.model.HistoryBasketItem

class HistoryBasketItemFromJsonItem : (JsonItem) -> Any? {
    override fun invoke(json: JsonItem): Any? {
        val map = json.asMap()
        val orderId = map.getString("order_id")
        val orderTs = map.getString("order_ts")
        val productId = map.getString("product_id")
        val productType = map.getString("product_type")
        val productName = map.getString("product_name")
        // The amounts and the quantity are read with getString like the other fields, so they stay
        // as strings and are never parsed into numbers.
        val origAmount = map.getString("orig_amount")
        val paidAmount = map.getString("paid_amount")
        val currentQty = map.getString("current_qty")
        return HistoryBasketItem(orderId, orderTs, productId, productType, productName, origAmount, paidAmount, currentQty)
    }

    companion object {
        val instance = HistoryBasketItemFromJsonItem()
    }
}
