/*
 * Turns a GooglePayOption into the GOOGLE_PAY payment-option analytics event; the option is
 * ignored and only the enabled flag is reported.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.GooglePayOption

class AnalyticsEventForPaymentOption5(private val enabled: Boolean): (GooglePayOption) -> Any? {
    override fun invoke(option: GooglePayOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.GOOGLE_PAY, enabled)
}
