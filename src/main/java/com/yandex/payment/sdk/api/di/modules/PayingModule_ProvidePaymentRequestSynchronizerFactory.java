/*
 * Supplies a PaymentRequestSynchronizer by reading a BillingService, a SpasiboInformer, a
 * GooglePayWrapper, a PaymentRequestDecorator and an AppInfo from their providers. It passes them
 * to PayingModule.providePaymentRequestSynchronizer. That module method null-checks all five,
 * converts the app info and fills the synchronizer's remaining constructor arguments with fixed
 * values. The BillingService input has the type built by PayingModule.provideBillingService, which
 * the billing service factory in this package supplies.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.api.impl.GooglePayWrapper;
import com.yandex.payment.sdk.model.data.AppInfo;
import com.yandex.xplat.payment.sdk.BillingService;
import com.yandex.xplat.payment.sdk.PaymentRequestSynchronizer;
import com.yandex.xplat.payment.sdk.SpasiboInformer;

import com.yandex.xplat.payment.api.PaymentRequestDecorator;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PayingModule_ProvidePaymentRequestSynchronizerFactory implements Factory<PaymentRequestSynchronizer> {
    private final PayingModule module;
    /**
     * Expected to yield the BillingService that PayingModule_ProvideBillingServiceFactory
     * produces, and this factory reads it on every get call.
     */
    private final Provider<BillingService> billingServiceProvider;
    private final Provider<SpasiboInformer> spasiboInformerProvider;
    private final Provider<GooglePayWrapper> googlePayWrapperProvider;
    private final Provider<PaymentRequestDecorator> decoratorProvider;
    private final Provider<AppInfo> appInfoProvider;

    public PayingModule_ProvidePaymentRequestSynchronizerFactory(PayingModule module, Provider<BillingService> billingServiceProvider, Provider<SpasiboInformer> spasiboInformerProvider, Provider<GooglePayWrapper> googlePayWrapperProvider, Provider<PaymentRequestDecorator> decoratorProvider, Provider<AppInfo> appInfoProvider) {
        this.module = module;
        this.billingServiceProvider = billingServiceProvider;
        this.spasiboInformerProvider = spasiboInformerProvider;
        this.googlePayWrapperProvider = googlePayWrapperProvider;
        this.decoratorProvider = decoratorProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public PaymentRequestSynchronizer get() {
        // All five providers are resolved in parameter order before the module runs, so a failing
        // provider leaves no partly built synchronizer.
        return providePaymentRequestSynchronizer(module, billingServiceProvider.get(), spasiboInformerProvider.get(), googlePayWrapperProvider.get(), decoratorProvider.get(), appInfoProvider.get());
    }

    public static PayingModule_ProvidePaymentRequestSynchronizerFactory create(PayingModule module, Provider<BillingService> billingServiceProvider, Provider<SpasiboInformer> spasiboInformerProvider, Provider<GooglePayWrapper> googlePayWrapperProvider, Provider<PaymentRequestDecorator> decoratorProvider, Provider<AppInfo> appInfoProvider) {
        return new PayingModule_ProvidePaymentRequestSynchronizerFactory(module, billingServiceProvider, spasiboInformerProvider, googlePayWrapperProvider, decoratorProvider, appInfoProvider);
    }

    /**
     * Usable without a factory instance. It applies the same null guard as get, so both routes
     * reject a null synchronizer.
     */
    public static PaymentRequestSynchronizer providePaymentRequestSynchronizer(PayingModule module, BillingService billingService, SpasiboInformer spasiboInformer, GooglePayWrapper googlePayWrapper, PaymentRequestDecorator decorator, AppInfo appInfo) {
        PaymentRequestSynchronizer paymentRequestSynchronizerProvidePaymentRequestSynchronizer = module.providePaymentRequestSynchronizer(billingService, spasiboInformer, googlePayWrapper, decorator, appInfo);
        // This message text is what the thrown NullPointerException carries.
        Objects.requireNonNull(paymentRequestSynchronizerProvidePaymentRequestSynchronizer, "Cannot return null from a non-@Nullable @Provides method");
        return paymentRequestSynchronizerProvidePaymentRequestSynchronizer;
    }
}
