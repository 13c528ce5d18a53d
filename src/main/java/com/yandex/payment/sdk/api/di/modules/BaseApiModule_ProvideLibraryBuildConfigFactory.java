/*
 * Supplies LibraryBuildConfig, which several BaseApiModule methods depend on. It resolves the
 * environment provider on each get call and passes the value to provideLibraryBuildConfig.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApiModule_ProvideLibraryBuildConfigFactory implements Factory<LibraryBuildConfig> {
    private final BaseApiModule module;
    private final Provider<PaymentSdkEnvironment> environmentProvider;

    public BaseApiModule_ProvideLibraryBuildConfigFactory(BaseApiModule module, Provider<PaymentSdkEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public LibraryBuildConfig get() {
        return provideLibraryBuildConfig(module, environmentProvider.get());
    }

    public static LibraryBuildConfig provideLibraryBuildConfig(BaseApiModule instance, PaymentSdkEnvironment environment) {
        // Adds a null check on the module's result, throwing NullPointerException with the fixed
        // message instead of returning null.
        return Objects.requireNonNull(instance.provideLibraryBuildConfig(environment), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor: it stores the same two references and calls no provider.
     */
    public static BaseApiModule_ProvideLibraryBuildConfigFactory create(BaseApiModule module, Provider<PaymentSdkEnvironment> environmentProvider) {
        return new BaseApiModule_ProvideLibraryBuildConfigFactory(module, environmentProvider);
    }
}
