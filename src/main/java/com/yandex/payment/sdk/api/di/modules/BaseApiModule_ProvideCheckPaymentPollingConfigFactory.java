/*
 * Supplies CheckPaymentPollingConfig by resolving the LibraryBuildConfig provider on each get call
 * and passing it to BaseApiModule.provideCheckPaymentPollingConfig, where a zero timeout becomes
 * null.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import lib.xplat.core.payment.sdk.CheckPaymentPollingConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApiModule_ProvideCheckPaymentPollingConfigFactory implements Factory<CheckPaymentPollingConfig> {
    private final BaseApiModule module;
    private final Provider<LibraryBuildConfig> configProvider;

    public BaseApiModule_ProvideCheckPaymentPollingConfigFactory(BaseApiModule module, Provider<LibraryBuildConfig> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public CheckPaymentPollingConfig get() {
        return provideCheckPaymentPollingConfig(module, configProvider.get());
    }

    public static CheckPaymentPollingConfig provideCheckPaymentPollingConfig(BaseApiModule instance, LibraryBuildConfig config) {
        // A null from the module becomes a NullPointerException with the shown message. A null
        // config from the provider fails earlier, inside the module, when its timeout getter is
        // called.
        return Objects.requireNonNull(instance.provideCheckPaymentPollingConfig(config), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BaseApiModule_ProvideCheckPaymentPollingConfigFactory create(BaseApiModule module, Provider<LibraryBuildConfig> configProvider) {
        return new BaseApiModule_ProvideCheckPaymentPollingConfigFactory(module, configProvider);
    }
}
