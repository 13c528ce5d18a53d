/*
 * Supplies the DiehardBackendApi from three providers: the build config, AdditionalSettings and
 * the console logging mode. These are passed to BaseApiModule.provideDiehardBackendApi, which
 * delegates to APIBuilderKt. Each get call asks the providers and the module again, because this
 * class keeps no instance of its own. The static helper adds a null check on the result.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import lib.xplat.core.payment.sdk.DiehardBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApiModule_ProvideDiehardBackendApiFactory implements Factory<DiehardBackendApi> {
    private final BaseApiModule module;
    private final Provider<LibraryBuildConfig> libraryBuildConfigProvider;
    private final Provider<AdditionalSettings> additionalSettingsProvider;
    private final Provider<ConsoleLoggingMode> consoleLoggingModeProvider;

    public BaseApiModule_ProvideDiehardBackendApiFactory(BaseApiModule module, Provider<LibraryBuildConfig> libraryBuildConfigProvider, Provider<AdditionalSettings> additionalSettingsProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
        this.module = module;
        this.libraryBuildConfigProvider = libraryBuildConfigProvider;
        this.additionalSettingsProvider = additionalSettingsProvider;
        this.consoleLoggingModeProvider = consoleLoggingModeProvider;
    }

    @Override
    public DiehardBackendApi get() {
        // The providers are resolved left to right: build config, then settings, then logging
        // mode.
        return provideDiehardBackendApi(module, libraryBuildConfigProvider.get(), additionalSettingsProvider.get(), consoleLoggingModeProvider.get());
    }

    public static DiehardBackendApi provideDiehardBackendApi(BaseApiModule instance, LibraryBuildConfig libraryBuildConfig, AdditionalSettings additionalSettings, ConsoleLoggingMode consoleLoggingMode) {
        // Throws NullPointerException with the shown message if the builder returns null, so
        // callers of this method never receive a null API.
        return Objects.requireNonNull(instance.provideDiehardBackendApi(libraryBuildConfig, additionalSettings, consoleLoggingMode), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor, so the providers are not checked for null here.
     */
    public static BaseApiModule_ProvideDiehardBackendApiFactory create(BaseApiModule module, Provider<LibraryBuildConfig> libraryBuildConfigProvider, Provider<AdditionalSettings> additionalSettingsProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
        return new BaseApiModule_ProvideDiehardBackendApiFactory(module, libraryBuildConfigProvider, additionalSettingsProvider, consoleLoggingModeProvider);
    }
}
