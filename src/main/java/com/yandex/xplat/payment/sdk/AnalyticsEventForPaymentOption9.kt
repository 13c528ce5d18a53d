/*
 * Turns a TinkoffCreditOption into the TINKOFF_CREDIT payment-option analytics event; the option's
 * contents are ignored and only the enabled flag is reported.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.payment.model.Analytics
import app.runtime.shared.payment.model.TinkoffCreditOption

class AnalyticsEventForPaymentOption9(private val enabled: Boolean): (TinkoffCreditOption) -> Any? {
    override fun invoke(option: TinkoffCreditOption) =
            Analytics.events.paymentOptionEvent(PaymentOptionNameForAnalytics.TINKOFF_CREDIT, enabled)
}
