/*
 * Supplies RawPaymentMethodsProvider by resolving the MobileBackendApi and PaymentMethodsDecorator
 * providers and passing them to BaseApiModule.provideRawPaymentMethodsProvider. Both inputs are
 * themselves built by other methods of that module, so this object depends on most of the chain
 * BaseApiModule builds. Each get call resolves the two providers again and asks the module for a
 * new object.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.xplat.payment.sdk.MobileBackendApi;
import com.yandex.xplat.payment.sdk.RawPaymentMethodsProvider;

import lib.xplat.core.payment.sdk.PaymentMethodsDecorator;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApiModule_ProvideRawPaymentMethodsProviderFactory implements Factory<RawPaymentMethodsProvider> {
    private final BaseApiModule module;
    private final Provider<MobileBackendApi> mobileBackendApiProvider;
    private final Provider<PaymentMethodsDecorator> paymentMethodsDecoratorProvider;

    public BaseApiModule_ProvideRawPaymentMethodsProviderFactory(BaseApiModule module, Provider<MobileBackendApi> mobileBackendApiProvider, Provider<PaymentMethodsDecorator> paymentMethodsDecoratorProvider) {
        this.module = module;
        this.mobileBackendApiProvider = mobileBackendApiProvider;
        this.paymentMethodsDecoratorProvider = paymentMethodsDecoratorProvider;
    }

    @Override
    public RawPaymentMethodsProvider get() {
        // The backend API provider is called before the decorator provider.
        return provideRawPaymentMethodsProvider(module, mobileBackendApiProvider.get(), paymentMethodsDecoratorProvider.get());
    }

    public static RawPaymentMethodsProvider provideRawPaymentMethodsProvider(BaseApiModule instance, MobileBackendApi mobileBackendApi, PaymentMethodsDecorator paymentMethodsDecorator) {
        // Throws NullPointerException with the shown message if the module returns null.
        return Objects.requireNonNull(instance.provideRawPaymentMethodsProvider(mobileBackendApi, paymentMethodsDecorator), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BaseApiModule_ProvideRawPaymentMethodsProviderFactory create(BaseApiModule module, Provider<MobileBackendApi> mobileBackendApiProvider, Provider<PaymentMethodsDecorator> paymentMethodsDecoratorProvider) {
        return new BaseApiModule_ProvideRawPaymentMethodsProviderFactory(module, mobileBackendApiProvider, paymentMethodsDecoratorProvider);
    }
}
