/*
 * Builds a PaymentProcessing for the dependency graph from a request synchronizer, the payment
 * callbacks, the payer and a finalize callback that takes no arguments. Each get() reads all four
 * providers and passes the results to newInstance, which calls the constructor. Every call
 * therefore returns a new instance, and no state is kept between calls.
 */
package com.yandex.payment.sdk.api.impl;

import com.yandex.payment.sdk.api.types.PaymentCallbacks;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.xplat.payment.sdk.PaymentRequestSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentProcessing_Factory implements Factory<PaymentProcessing> {
    private final Provider<PaymentRequestSynchronizer> synchronizerProvider;
    private final Provider<PaymentCallbacks> paymentCallbacksProvider;
    private final Provider<Payer> payerProvider;
    /**
     * Supplies a Kotlin function that takes no arguments and returns Unit; the provider hands over
     * the function itself, which is never invoked here.
     */
    private final Provider<Function0<Unit>> finalizePaymentCallbackProvider;

    public PaymentProcessing_Factory(Provider<PaymentRequestSynchronizer> synchronizerProvider, Provider<PaymentCallbacks> paymentCallbacksProvider, Provider<Payer> payerProvider, Provider<Function0<Unit>> finalizePaymentCallbackProvider) {
        this.synchronizerProvider = synchronizerProvider;
        this.paymentCallbacksProvider = paymentCallbacksProvider;
        this.payerProvider = payerProvider;
        this.finalizePaymentCallbackProvider = finalizePaymentCallbackProvider;
    }

    public static PaymentProcessing_Factory create(Provider<PaymentRequestSynchronizer> synchronizerProvider, Provider<PaymentCallbacks> paymentCallbacksProvider, Provider<Payer> payerProvider, Provider<Function0<Unit>> finalizePaymentCallbackProvider) {
        return new PaymentProcessing_Factory(synchronizerProvider, paymentCallbacksProvider, payerProvider, finalizePaymentCallbackProvider);
    }

    /**
     * Lets callers build the object from values they already hold, without going through the
     * providers.
     */
    public static PaymentProcessing newInstance(PaymentRequestSynchronizer synchronizer, PaymentCallbacks paymentCallbacks, Payer payer, Function0<Unit> finalizePaymentCallback) {
        return new PaymentProcessing(synchronizer, paymentCallbacks, payer, finalizePaymentCallback);
    }

    @Override // javax.inject.Provider
    public PaymentProcessing get() {
        // Each provider is read once per call, in constructor argument order.
        return newInstance(this.synchronizerProvider.get(), this.paymentCallbacksProvider.get(), this.payerProvider.get(), this.finalizePaymentCallbackProvider.get());
    }
}
