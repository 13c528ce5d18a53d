/*
 * Supplies a PayBinding by reading payer, merchant, a DiehardBackendApi and a region id from
 * providers. It passes them to GooglePayModule.providePayBindingService, which converts payer and
 * merchant and builds a PayBindingService. The static providePayBindingService adds a null check
 * on the module's result.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;

import com.yandex.xplat.payment.api.DiehardBackendApi;
import com.yandex.xplat.payment.api.PayBinding;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GooglePayModule_ProvidePayBindingServiceFactory implements Factory<PayBinding> {
    private final GooglePayModule module;
    private final Provider<Payer> payerProvider;
    private final Provider<Merchant> merchantProvider;
    /**
     * This DiehardBackendApi is the com.yandex.xplat.payment.api type. It is a different class
     * from the one of the same name used by the card binding service factory, so the two providers
     * are not interchangeable.
     */
    private final Provider<DiehardBackendApi> diehardBackendApiProvider;
    private final Provider<Integer> regionIdProvider;

    public GooglePayModule_ProvidePayBindingServiceFactory(GooglePayModule module, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<DiehardBackendApi> diehardBackendApiProvider, Provider<Integer> regionIdProvider) {
        this.module = module;
        this.payerProvider = payerProvider;
        this.merchantProvider = merchantProvider;
        this.diehardBackendApiProvider = diehardBackendApiProvider;
        this.regionIdProvider = regionIdProvider;
    }

    @Override
    public PayBinding get() {
        // The region id is read last, after the other three providers. Unboxing it with intValue
        // throws NullPointerException if its provider returns null.
        return providePayBindingService(module, payerProvider.get(), merchantProvider.get(), diehardBackendApiProvider.get(), regionIdProvider.get().intValue());
    }

    public static GooglePayModule_ProvidePayBindingServiceFactory create(GooglePayModule module, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<DiehardBackendApi> diehardBackendApiProvider, Provider<Integer> regionIdProvider) {
        return new GooglePayModule_ProvidePayBindingServiceFactory(module, payerProvider, merchantProvider, diehardBackendApiProvider, regionIdProvider);
    }

    public static PayBinding providePayBindingService(GooglePayModule module, Payer payer, Merchant merchant, DiehardBackendApi diehardBackendApi, int regionId) {
        PayBinding payBindingProvidePayBindingService = module.providePayBindingService(payer, merchant, diehardBackendApi, regionId);
        Objects.requireNonNull(payBindingProvidePayBindingService, "Cannot return null from a non-@Nullable @Provides method");
        return payBindingProvidePayBindingService;
    }
}
