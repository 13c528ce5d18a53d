/*
 * Builds a GooglePayWrapper for the dependency graph from four providers: gateway data, direct
 * data, the Google Pay handler and the library build config. get() reads every provider and passes
 * the values to newInstance, which calls the constructor directly. Nothing is cached, so each
 * get() returns a new wrapper.
 */
package com.yandex.payment.sdk.api.impl;

import com.yandex.payment.sdk.api.types.GooglePayHandler;
import com.yandex.payment.sdk.model.data.GooglePayDirectData;
import com.yandex.payment.sdk.model.data.GooglePayGatewayData;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayWrapper_Factory implements Factory<GooglePayWrapper> {
    private final Provider<GooglePayGatewayData> paymentGatewayDataProvider;
    private final Provider<GooglePayDirectData> paymentDirectDataProvider;
    private final Provider<GooglePayHandler> googlePayHandlerProvider;
    private final Provider<LibraryBuildConfig> configProvider;

    public GooglePayWrapper_Factory(Provider<GooglePayGatewayData> paymentGatewayDataProvider, Provider<GooglePayDirectData> paymentDirectDataProvider, Provider<GooglePayHandler> googlePayHandlerProvider, Provider<LibraryBuildConfig> configProvider) {
        this.paymentGatewayDataProvider = paymentGatewayDataProvider;
        this.paymentDirectDataProvider = paymentDirectDataProvider;
        this.googlePayHandlerProvider = googlePayHandlerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Only stores the providers; none of them is read until get() is called.
     */
    public static GooglePayWrapper_Factory create(Provider<GooglePayGatewayData> paymentGatewayDataProvider, Provider<GooglePayDirectData> paymentDirectDataProvider, Provider<GooglePayHandler> googlePayHandlerProvider, Provider<LibraryBuildConfig> configProvider) {
        return new GooglePayWrapper_Factory(paymentGatewayDataProvider, paymentDirectDataProvider, googlePayHandlerProvider, configProvider);
    }

    /**
     * Lets callers build the wrapper from four values they already hold, without providers; it
     * does no null checks of its own.
     */
    public static GooglePayWrapper newInstance(GooglePayGatewayData paymentGatewayData, GooglePayDirectData paymentDirectData, GooglePayHandler googlePayHandler, LibraryBuildConfig config) {
        return new GooglePayWrapper(paymentGatewayData, paymentDirectData, googlePayHandler, config);
    }

    @Override // javax.inject.Provider
    public GooglePayWrapper get() {
        // Providers are read in constructor argument order, gateway data before direct data.
        return newInstance(this.paymentGatewayDataProvider.get(), this.paymentDirectDataProvider.get(), this.googlePayHandlerProvider.get(), this.configProvider.get());
    }
}
