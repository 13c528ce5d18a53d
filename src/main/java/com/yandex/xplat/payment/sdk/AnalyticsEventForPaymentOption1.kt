/*
 * Turns a NewCardOption into the NEW_CARD payment-option analytics event, ignoring the option and
 * reporting only the constructor's enabled flag.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.NewCardOption

class AnalyticsEventForPaymentOption1(private val enabled: Boolean): (NewCardOption) -> Any? {
    override fun invoke(option: NewCardOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.NEW_CARD, enabled)
}
