/*
 * Supplies a BindApiImpl on demand. get reads a CardBindingModel and a PaymentCallbacks from their
 * providers, hands both to BindModule.provideBindApi and rejects a null result. The static create
 * and provideBindApi let callers build the factory or reach the module call without going through
 * get.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.api.impl.BindApiImpl;
import com.yandex.payment.sdk.api.types.PaymentCallbacks;
import com.yandex.payment.sdk.model.CardBindingModel;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BindModule_ProvideBindApiFactory implements Factory<BindApiImpl> {
    private final BindModule module;
    private final Provider<CardBindingModel> cardBindingModelProvider;
    private final Provider<PaymentCallbacks> paymentCallbacksProvider;

    public BindModule_ProvideBindApiFactory(BindModule module, Provider<CardBindingModel> cardBindingModelProvider, Provider<PaymentCallbacks> paymentCallbacksProvider) {
        this.module = module;
        this.cardBindingModelProvider = cardBindingModelProvider;
        this.paymentCallbacksProvider = paymentCallbacksProvider;
    }

    @Override
    public BindApiImpl get() {
        // Both providers are read before the module runs, card binding model first, so a failure
        // in either stops construction.
        return provideBindApi(module, cardBindingModelProvider.get(), paymentCallbacksProvider.get());
    }

    public static BindModule_ProvideBindApiFactory create(BindModule module, Provider<CardBindingModel> cardBindingModelProvider, Provider<PaymentCallbacks> paymentCallbacksProvider) {
        return new BindModule_ProvideBindApiFactory(module, cardBindingModelProvider, paymentCallbacksProvider);
    }

    public static BindApiImpl provideBindApi(BindModule module, CardBindingModel cardBindingModel, PaymentCallbacks paymentCallbacks) {
        BindApiImpl proxyProvideBindApi = module.provideBindApi(cardBindingModel, paymentCallbacks);
        // A null from the module becomes a NullPointerException with this message here, so an
        // unusable binding API never reaches callers.
        Objects.requireNonNull(proxyProvideBindApi, "Cannot return null from a non-@Nullable @Provides method");
        return proxyProvideBindApi;
    }
}
