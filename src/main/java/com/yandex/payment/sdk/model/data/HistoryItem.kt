/*
 * Immutable history record; every field is a String except basket, which is a list of
 * HistoryResponseBasketItem.
 */
package com.yandex.payment.sdk.model.data

data class HistoryItem(
    val primaryKey: String,
    val purchaseToken: String,
    val timestamp: String,
    val status: String,
    val basket: List<HistoryResponseBasketItem>,
    val appID: String,
    val merchantID: String,
    val receiptURL: String,
    val uid: String
)
