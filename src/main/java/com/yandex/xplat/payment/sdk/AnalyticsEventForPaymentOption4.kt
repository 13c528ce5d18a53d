/*
 * Turns an AddedCardOption into the ADDED_CARD payment-option analytics event; the option is
 * ignored and only the enabled flag is reported.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.AddedCardOption
import app.runtime.shared.payment.model.Analytics

class AnalyticsEventForPaymentOption4(private val enabled: Boolean): (AddedCardOption) -> Any? {
    override fun invoke(option: AddedCardOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.ADDED_CARD, enabled)
}
