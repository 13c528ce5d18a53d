/*
 * Immutable internal pair of a payment method id and a payment id, with value equality.
 */
package com.yandex.payment.sdk.model.data

internal data class GooglePayTrustMethod(
    val paymentMethodId: String,
    val paymentId: String
)
