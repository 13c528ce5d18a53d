/*
 * Turns a SpasiboOption into the SPASIBO payment-option analytics event; the option is ignored and
 * only the enabled flag is reported.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.SpasiboOption

class AnalyticsEventForPaymentOption2(private val enabled: Boolean): (SpasiboOption) -> Any? {
    override fun invoke(option: SpasiboOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.SPASIBO, enabled)
}
