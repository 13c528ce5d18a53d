/*
 * Turns an SbpOption into the SBP payment-option analytics event, ignoring the option and
 * reporting only the enabled flag.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.SbpOption

class AnalyticsEventForPaymentOption7(private val enabled: Boolean): (SbpOption) -> Any? {
    override fun invoke(option: SbpOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.SBP, enabled)
}
