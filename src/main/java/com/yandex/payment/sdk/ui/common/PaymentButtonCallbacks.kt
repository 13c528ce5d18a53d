/*
 * Contract through which a screen controls a payment button: visibility, label with optional price
 * and currency, click action and display state.
 */
package com.yandex.payment.sdk.ui.common

import com.yandex.payment.sdk.ui.view.PaymentButtonView

interface PaymentButtonCallbacks {

    fun setPaymentButtonVisibility(visible: Boolean)

    fun setPaymentButtonText(
        text: String,
        priceValue: String? = null,
        priceCurrency: String? = null
    )

    fun setPaymentButtonAction(action: () -> Unit)

    fun setPaymentButtonState(state: PaymentButtonView.State)

}
