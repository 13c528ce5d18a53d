/*
 * Dagger Factory for DiehardBackendApi. It keeps providers for LibraryBuildConfig and
 * ConsoleLoggingMode alongside the module. On each get() it resolves both and has the module build
 * the API from them plus the additional settings. Context, payer and merchant play no part here,
 * unlike the mobile backend factory. A null API fails with NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.DiehardBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideDiehardBackendApiFactory implements Factory<DiehardBackendApi> {
    private final Provider<LibraryBuildConfig> configProvider;
    private final Provider<ConsoleLoggingMode> consoleLoggingModeProvider;
    private final BaseModule module;

    public BaseModule_ProvideDiehardBackendApiFactory(BaseModule baseModule, Provider<LibraryBuildConfig> provider, Provider<ConsoleLoggingMode> provider2) {
        this.module = baseModule;
        this.configProvider = provider;
        this.consoleLoggingModeProvider = provider2;
    }

    @Override
    public DiehardBackendApi get() {
        // Config is resolved before the logging mode, and both are resolved anew on every call.
        return provideDiehardBackendApi(this.module, this.configProvider.get(), this.consoleLoggingModeProvider.get());
    }

    public static BaseModule_ProvideDiehardBackendApiFactory create(BaseModule baseModule, Provider<LibraryBuildConfig> provider, Provider<ConsoleLoggingMode> provider2) {
        return new BaseModule_ProvideDiehardBackendApiFactory(baseModule, provider, provider2);
    }

    /**
     * Static path for callers that already hold the config and logging mode.
     */
    public static DiehardBackendApi provideDiehardBackendApi(BaseModule baseModule, LibraryBuildConfig libraryBuildConfig, ConsoleLoggingMode consoleLoggingMode) {
        DiehardBackendApi provideDiehardBackendApi = baseModule.provideDiehardBackendApi(libraryBuildConfig, consoleLoggingMode);
        Objects.requireNonNull(provideDiehardBackendApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideDiehardBackendApi;
    }
}
