/*
 * Builds a CardBindingService from seven inputs read from their providers: payer, merchant, region
 * id, polling config, card data cipher and the two backend APIs. They pass unchanged to
 * BindModule.provideCardBindingService. The factory keeps one provider per input, set once in the
 * constructor, and reads each provider anew on every get call, so the service receives whatever
 * those providers return at that moment. The static provideCardBindingService adds a null check on
 * the module's result, and create is the entry point for wiring the factory.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import lib.xplat.core.payment.sdk.CardBindingService;
import lib.xplat.core.payment.sdk.CardDataCipher;
import lib.xplat.core.payment.sdk.CheckPaymentPollingConfig;
import lib.xplat.core.payment.sdk.DiehardBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BindModule_ProvideCardBindingServiceFactory implements Factory<CardBindingService> {
    private final BindModule module;
    private final Provider<Payer> payerProvider;
    private final Provider<Merchant> merchantProvider;
    /**
     * The region id is boxed because providers hold objects, and get unboxes it to the int the
     * module method expects.
     */
    private final Provider<Integer> regionIdProvider;
    private final Provider<CheckPaymentPollingConfig> pollingConfigProvider;
    private final Provider<CardDataCipher> cardDataCipherProvider;
    private final Provider<MobileBackendApi> mobileBackendApiProvider;
    private final Provider<DiehardBackendApi> diehardBackendApiProvider;

    /**
     * The constructor only stores the providers, and nothing is resolved until get is called.
     */
    public BindModule_ProvideCardBindingServiceFactory(BindModule module, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<Integer> regionIdProvider, Provider<CheckPaymentPollingConfig> pollingConfigProvider, Provider<CardDataCipher> cardDataCipherProvider, Provider<MobileBackendApi> mobileBackendApiProvider, Provider<DiehardBackendApi> diehardBackendApiProvider) {
        this.module = module;
        this.payerProvider = payerProvider;
        this.merchantProvider = merchantProvider;
        this.regionIdProvider = regionIdProvider;
        this.pollingConfigProvider = pollingConfigProvider;
        this.cardDataCipherProvider = cardDataCipherProvider;
        this.mobileBackendApiProvider = mobileBackendApiProvider;
        this.diehardBackendApiProvider = diehardBackendApiProvider;
    }

    @Override
    public CardBindingService get() {
        // Arguments are evaluated left to right, so the providers are read in declaration order.
        // intValue on a null region id throws NullPointerException before any later provider is
        // read or the module is reached.
        return provideCardBindingService(module, payerProvider.get(), merchantProvider.get(), regionIdProvider.get().intValue(), pollingConfigProvider.get(), cardDataCipherProvider.get(), mobileBackendApiProvider.get(), diehardBackendApiProvider.get());
    }

    public static BindModule_ProvideCardBindingServiceFactory create(BindModule module, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<Integer> regionIdProvider, Provider<CheckPaymentPollingConfig> pollingConfigProvider, Provider<CardDataCipher> cardDataCipherProvider, Provider<MobileBackendApi> mobileBackendApiProvider, Provider<DiehardBackendApi> diehardBackendApiProvider) {
        return new BindModule_ProvideCardBindingServiceFactory(module, payerProvider, merchantProvider, regionIdProvider, pollingConfigProvider, cardDataCipherProvider, mobileBackendApiProvider, diehardBackendApiProvider);
    }

    public static CardBindingService provideCardBindingService(BindModule module, Payer payer, Merchant merchant, int regionId, CheckPaymentPollingConfig pollingConfig, CardDataCipher cardDataCipher, MobileBackendApi mobileBackendApi, DiehardBackendApi diehardBackendApi) {
        CardBindingService cardBindingServiceProvideCardBindingService = module.provideCardBindingService(payer, merchant, regionId, pollingConfig, cardDataCipher, mobileBackendApi, diehardBackendApi);
        // A null service is rejected here with this message rather than passed on.
        Objects.requireNonNull(cardBindingServiceProvideCardBindingService, "Cannot return null from a non-@Nullable @Provides method");
        return cardBindingServiceProvideCardBindingService;
    }
}
