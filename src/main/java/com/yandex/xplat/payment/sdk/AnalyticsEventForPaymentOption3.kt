/*
 * Turns an ExistingCardOption into the EXISTING_CARD payment-option analytics event; the option's
 * contents are ignored and only the enabled flag is reported.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.ExistingCardOption

class AnalyticsEventForPaymentOption3(private val enabled: Boolean): (ExistingCardOption) -> Any? {
    override fun invoke(option: ExistingCardOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.EXISTING_CARD, enabled)
}
