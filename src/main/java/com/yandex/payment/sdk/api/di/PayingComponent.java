/*
 * Declares the PayingScope session component: its builder takes a payment token, an order tag that
 * may be null, and a finalize callback, and yields PaymentProcessing.
 */
package com.yandex.payment.sdk.api.di;

import com.yandex.payment.sdk.api.di.scopes.PayingScope;
import com.yandex.payment.sdk.api.impl.PaymentProcessing;
import com.yandex.payment.sdk.model.data.PaymentToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@PayingScope
public interface PayingComponent {
    PaymentProcessing getPaymentProcessing();

    interface Builder {
        Builder paymentToken(PaymentToken paymentToken);

        Builder orderTag(String orderTag);

        Builder finalizePaymentCallback(Function0<Unit> finalizePaymentCallback);

        PayingComponent build();
    }
}
