/*
 * Supplies the PaymentMethodsDecorator chain by resolving the context, the Google Pay availability
 * checker and the cash flag. These are passed to BaseApiModule.providePaymentMethodsDecorator.
 * Every get call makes the module build a new composite holding both decorators, and this class
 * caches nothing.
 */
package com.yandex.payment.sdk.api.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.model.GooglePaymentModel;

import lib.xplat.core.payment.sdk.PaymentMethodsDecorator;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApiModule_ProvidePaymentMethodsDecoratorFactory implements Factory<PaymentMethodsDecorator> {
    private final BaseApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<GooglePaymentModel.AvailabilityChecker> googlePayAvailabilityCheckerProvider;
    /**
     * The flag arrives boxed and is unboxed in get. A provider returning null therefore causes a
     * NullPointerException before the module is reached.
     */
    private final Provider<Boolean> enableCashPaymentsProvider;

    public BaseApiModule_ProvidePaymentMethodsDecoratorFactory(BaseApiModule module, Provider<Context> contextProvider, Provider<GooglePaymentModel.AvailabilityChecker> googlePayAvailabilityCheckerProvider, Provider<Boolean> enableCashPaymentsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.googlePayAvailabilityCheckerProvider = googlePayAvailabilityCheckerProvider;
        this.enableCashPaymentsProvider = enableCashPaymentsProvider;
    }

    @Override
    public PaymentMethodsDecorator get() {
        // The providers are resolved in this order: context, checker, then flag.
        return providePaymentMethodsDecorator(module, contextProvider.get(), googlePayAvailabilityCheckerProvider.get(), enableCashPaymentsProvider.get().booleanValue());
    }

    public static PaymentMethodsDecorator providePaymentMethodsDecorator(BaseApiModule instance, Context context, GooglePaymentModel.AvailabilityChecker googlePayAvailabilityChecker, boolean enableCashPayments) {
        // The module returns the composite it builds. requireNonNull turns a null result into a
        // NullPointerException with the shown message.
        return Objects.requireNonNull(instance.providePaymentMethodsDecorator(context, googlePayAvailabilityChecker, enableCashPayments), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BaseApiModule_ProvidePaymentMethodsDecoratorFactory create(BaseApiModule module, Provider<Context> contextProvider, Provider<GooglePaymentModel.AvailabilityChecker> googlePayAvailabilityCheckerProvider, Provider<Boolean> enableCashPaymentsProvider) {
        return new BaseApiModule_ProvidePaymentMethodsDecoratorFactory(module, contextProvider, googlePayAvailabilityCheckerProvider, enableCashPaymentsProvider);
    }
}
