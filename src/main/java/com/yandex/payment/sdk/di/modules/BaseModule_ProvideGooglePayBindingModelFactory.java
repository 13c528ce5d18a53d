/*
 * Dagger Factory for GooglePayBindingModel. It holds the module and a PayBinding provider. On each
 * get() it takes a binding service from the provider and has the module wrap it in a new model.
 * requireNonNull turns a null model into a NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.GooglePayBindingModel;
import com.yandex.xplat.payment.sdk.PayBinding;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideGooglePayBindingModelFactory implements Factory<GooglePayBindingModel> {
    private final Provider<PayBinding> bindingServiceProvider;
    private final BaseModule module;

    public BaseModule_ProvideGooglePayBindingModelFactory(BaseModule baseModule, Provider<PayBinding> provider) {
        this.module = baseModule;
        this.bindingServiceProvider = provider;
    }

    @Override
    public GooglePayBindingModel get() {
        // The binding service is fetched from the provider per call, so the model uses whatever
        // PayBinding that provider currently yields.
        return provideGooglePayBindingModel(this.module, this.bindingServiceProvider.get());
    }

    public static BaseModule_ProvideGooglePayBindingModelFactory create(BaseModule baseModule, Provider<PayBinding> provider) {
        return new BaseModule_ProvideGooglePayBindingModelFactory(baseModule, provider);
    }

    /**
     * Takes the PayBinding directly, skipping the provider.
     */
    public static GooglePayBindingModel provideGooglePayBindingModel(BaseModule baseModule, PayBinding bindingService) {
        GooglePayBindingModel provideGooglePayBindingModel = baseModule.provideGooglePayBindingModel(bindingService);
        Objects.requireNonNull(provideGooglePayBindingModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideGooglePayBindingModel;
    }
}
