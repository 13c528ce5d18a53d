/*
 * Immutable basket line; its amounts, quantity and order timestamp are all Strings, not numeric
 * types.
 */
package com.yandex.payment.sdk.model.data

data class HistoryResponseBasketItem(
        val orderID: String,
        val orderTs: String,
        val productID: String,
        val productType: String,
        val productName: String,
        val originalAmount: String,
        val paidAmount: String,
        val currentQuantity: String
)
