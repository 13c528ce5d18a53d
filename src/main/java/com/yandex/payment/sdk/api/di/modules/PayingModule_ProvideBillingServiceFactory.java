/*
 * Supplies a BillingService by reading seven inputs from their providers: payer, payment token,
 * order tag, the two backend APIs, a PayBinding and a polling config. It hands them to
 * PayingModule.provideBillingService. The providers are fixed in the constructor and read again on
 * every get call, and the factory holds no other state. The static provideBillingService runs the
 * module call and rejects a null result, and create is how callers build the factory.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PaymentToken;
import com.yandex.xplat.payment.sdk.BillingService;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import com.yandex.xplat.payment.api.DiehardBackendApi;
import com.yandex.xplat.payment.api.PayBinding;
import com.yandex.xplat.payment.api.PollingConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PayingModule_ProvideBillingServiceFactory implements Factory<BillingService> {
    private final PayingModule module;
    private final Provider<Payer> payerProvider;
    private final Provider<PaymentToken> paymentTokenProvider;
    /**
     * The order tag arrives as a plain String. PayingModule does not null-check it, so whatever
     * this provider yields, null included, is forwarded.
     */
    private final Provider<String> orderTagProvider;
    private final Provider<DiehardBackendApi> diehardBackendApiProvider;
    private final Provider<MobileBackendApi> mobileBackendApiProvider;
    /**
     * This can be the object that GooglePayModule's providePayBindingService builds, since that
     * method returns this type.
     */
    private final Provider<PayBinding> payBindingProvider;
    private final Provider<PollingConfig> pollingConfigProvider;

    public PayingModule_ProvideBillingServiceFactory(PayingModule module, Provider<Payer> payerProvider, Provider<PaymentToken> paymentTokenProvider, Provider<String> orderTagProvider, Provider<DiehardBackendApi> diehardBackendApiProvider, Provider<MobileBackendApi> mobileBackendApiProvider, Provider<PayBinding> payBindingProvider, Provider<PollingConfig> pollingConfigProvider) {
        this.module = module;
        this.payerProvider = payerProvider;
        this.paymentTokenProvider = paymentTokenProvider;
        this.orderTagProvider = orderTagProvider;
        this.diehardBackendApiProvider = diehardBackendApiProvider;
        this.mobileBackendApiProvider = mobileBackendApiProvider;
        this.payBindingProvider = payBindingProvider;
        this.pollingConfigProvider = pollingConfigProvider;
    }

    @Override
    public BillingService get() {
        // Providers are read left to right in parameter order before the module runs. An exception
        // from any of them aborts the call before a BillingService is constructed.
        return provideBillingService(module, payerProvider.get(), paymentTokenProvider.get(), orderTagProvider.get(), diehardBackendApiProvider.get(), mobileBackendApiProvider.get(), payBindingProvider.get(), pollingConfigProvider.get());
    }

    public static PayingModule_ProvideBillingServiceFactory create(PayingModule module, Provider<Payer> payerProvider, Provider<PaymentToken> paymentTokenProvider, Provider<String> orderTagProvider, Provider<DiehardBackendApi> diehardBackendApiProvider, Provider<MobileBackendApi> mobileBackendApiProvider, Provider<PayBinding> payBindingProvider, Provider<PollingConfig> pollingConfigProvider) {
        return new PayingModule_ProvideBillingServiceFactory(module, payerProvider, paymentTokenProvider, orderTagProvider, diehardBackendApiProvider, mobileBackendApiProvider, payBindingProvider, pollingConfigProvider);
    }

    public static BillingService provideBillingService(PayingModule module, Payer payer, PaymentToken paymentToken, String orderTag, DiehardBackendApi diehardBackendApi, MobileBackendApi mobileBackendApi, PayBinding payBinding, PollingConfig pollingConfig) {
        BillingService billingServiceProvideBillingService = module.provideBillingService(payer, paymentToken, orderTag, diehardBackendApi, mobileBackendApi, payBinding, pollingConfig);
        // The module method returns a newly constructed service, so this check fails only if that
        // method's body changes to return null.
        Objects.requireNonNull(billingServiceProvideBillingService, "Cannot return null from a non-@Nullable @Provides method");
        return billingServiceProvideBillingService;
    }
}
