/*
 * Turns a CashOption into the CASH payment-option analytics event, ignoring the option and
 * reporting only the enabled flag.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.CashOption

class AnalyticsEventForPaymentOption8(private val enabled: Boolean): (CashOption) -> Any? {
    override fun invoke(option: CashOption) = Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.CASH, enabled)
}
