/*
 * Turns an ApplePayOption into the APPLE_PAY payment-option analytics event; the option is ignored
 * and only the enabled flag is reported.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.ApplePayOption

class AnalyticsEventForPaymentOption6(private val enabled: Boolean): (ApplePayOption) -> Any? {
    override fun invoke(option: ApplePayOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.APPLE_PAY, enabled)
}
