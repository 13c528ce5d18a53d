/*
 * Converts the backend's response to a Google Pay token binding into a BindingResult that holds
 * the payment method id and the binding id.
 */
package com.yandex.xplat.payment.sdk

import core.xplat.shared.payment.sdk.BindNewCardResponse
import core.xplat.shared.payment.sdk.BindingResult

public object PayBindingServiceBindGooglePayToken: (BindNewCardResponse) -> BindingResult {
    public override fun invoke(it: BindNewCardResponse): BindingResult {
        return BindingResult(it.paymentMethodId, it.bindingId)
    }
}
