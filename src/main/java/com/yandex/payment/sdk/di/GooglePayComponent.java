/*
 * Declares the Google Pay child graph: its scoped Google payment model and the entry to a payment
 * component.
 */
package com.yandex.payment.sdk.di;

import com.yandex.payment.sdk.di.modules.PaymentModule;
import com.yandex.payment.sdk.di.scopes.GooglePayScope;
import com.yandex.payment.sdk.model.GooglePaymentModel;

@GooglePayScope
public interface GooglePayComponent {
    @GooglePayScope
    GooglePaymentModel googlePaymentModel();

    PaymentComponent plus(PaymentModule paymentModule);
}
