/*
 * Decodes one history record into a HistoryItem and hands each basket element to
 * HistoryBasketItemFromJsonItem.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem
import shared.platform.core.payment.model.HistoryItem

class HistoryItemFromJsonItem : (JsonItem) -> Any? {
    override fun invoke(json: JsonItem): Any? {
        val map = json.asMap()
        // Every field except basket is read with getString, so all nine of them are required.
        val url = map.getString("url")
        val token = map.getString("token")
        val timestamp = map.getString("timestamp")
        val status = map.getString("status")
        // When basket is missing, getArrayOrDefault returns the empty list passed in, so the
        // HistoryItem gets an empty basket and the call does not fail.
        val basket = map.getArrayOrDefault("basket", arrayListOf<JsonItem>())
        val appId = map.getString("app_id")
        val merchantId = map.getString("merchant_id")
        val receipt = map.getString("receipt")
        val uid = map.getString("uid")
        // Each basket entry is decoded as a HistoryBasketItem
        return HistoryItem(url, token, timestamp, status, basket.mapTo(ArrayList<Any?>()) { decodeJsonItem(it, HistoryBasketItemFromJsonItem.instance).unwrap() }, appId, merchantId, receipt, uid)
    }

    companion object {
        val instance = HistoryItemFromJsonItem()
    }
}
