/*
 * Supplies the PaymentApi.GooglePayApi by reading a GooglePayWrapper, a PayBinding and an
 * availability checker from their providers. It passes them to
 * GooglePayModule.provideGooglePayApi, which builds a GooglePayApiImpl from them. The PayBinding
 * and checker types match what GooglePayModule's other two methods return. The static
 * provideGooglePayApi adds a null check on the module's result.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.api.PaymentApi;
import com.yandex.payment.sdk.api.impl.GooglePayWrapper;
import com.yandex.payment.sdk.model.GooglePaymentModel;

import com.yandex.xplat.payment.api.PayBinding;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GooglePayModule_ProvideGooglePayApiFactory implements Factory<PaymentApi.GooglePayApi> {
    private final GooglePayModule module;
    private final Provider<GooglePayWrapper> googlePayWrapperProvider;
    /**
     * Typed to the PayBinding interface, so any implementation can be supplied, such as the
     * PayBindingService built by GooglePayModule.
     */
    private final Provider<PayBinding> payBindingProvider;
    private final Provider<GooglePaymentModel.AvailabilityChecker> availabilityCheckerProvider;

    public GooglePayModule_ProvideGooglePayApiFactory(GooglePayModule module, Provider<GooglePayWrapper> googlePayWrapperProvider, Provider<PayBinding> payBindingProvider, Provider<GooglePaymentModel.AvailabilityChecker> availabilityCheckerProvider) {
        this.module = module;
        this.googlePayWrapperProvider = googlePayWrapperProvider;
        this.payBindingProvider = payBindingProvider;
        this.availabilityCheckerProvider = availabilityCheckerProvider;
    }

    @Override
    public PaymentApi.GooglePayApi get() {
        // All three providers are read in parameter order on every call, so the returned API is
        // built from their current values.
        return provideGooglePayApi(module, googlePayWrapperProvider.get(), payBindingProvider.get(), availabilityCheckerProvider.get());
    }

    public static GooglePayModule_ProvideGooglePayApiFactory create(GooglePayModule module, Provider<GooglePayWrapper> googlePayWrapperProvider, Provider<PayBinding> payBindingProvider, Provider<GooglePaymentModel.AvailabilityChecker> availabilityCheckerProvider) {
        return new GooglePayModule_ProvideGooglePayApiFactory(module, googlePayWrapperProvider, payBindingProvider, availabilityCheckerProvider);
    }

    public static PaymentApi.GooglePayApi provideGooglePayApi(GooglePayModule module, GooglePayWrapper googlePayWrapper, PayBinding payBinding, GooglePaymentModel.AvailabilityChecker availabilityChecker) {
        PaymentApi.GooglePayApi googlePayApiProvideGooglePayApi = module.provideGooglePayApi(googlePayWrapper, payBinding, availabilityChecker);
        // Throws NullPointerException with this message if the module returns null.
        Objects.requireNonNull(googlePayApiProvideGooglePayApi, "Cannot return null from a non-@Nullable @Provides method");
        return googlePayApiProvideGooglePayApi;
    }
}
