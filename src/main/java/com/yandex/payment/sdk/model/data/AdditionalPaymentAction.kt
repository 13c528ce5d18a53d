/*
 * Lists the actions a payment flow may request: hide 3-DS, show 3-DS by URL, show SBP by Uri, or
 * none with a polling result.
 */
package com.yandex.payment.sdk.model.data

import android.net.Uri

import com.yandex.xplat.payment.sdk.PaymentPollingResult

internal sealed class AdditionalPaymentAction {
    object HIDE_3DS : AdditionalPaymentAction()
    data class SHOW_3DS(val url: String) : AdditionalPaymentAction()
    data class SHOW_SBP(val url: Uri) : AdditionalPaymentAction()
    data class NONE(val pollingResult: PaymentPollingResult) : AdditionalPaymentAction()
}
