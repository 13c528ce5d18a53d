/*
 * Supplies MobileBackendApi from six providers: context, payer, merchant, AdditionalSettings,
 * LibraryBuildConfig and logging mode. Their values are passed to
 * BaseApiModule.provideMobileBackendApi. Construction only stores references, so a failing
 * provider shows up at the first get call, not when the factory is created. The API it yields is
 * an input to the raw payment methods provider and to BindModule's card binding service.
 */
package com.yandex.payment.sdk.api.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseApiModule_ProvideMobileBackendApiFactory implements Factory<MobileBackendApi> {
    private final BaseApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Payer> payerProvider;
    private final Provider<Merchant> merchantProvider;
    private final Provider<AdditionalSettings> additionalSettingsProvider;
    private final Provider<LibraryBuildConfig> libraryBuildConfigProvider;
    private final Provider<ConsoleLoggingMode> consoleLoggingModeProvider;

    public BaseApiModule_ProvideMobileBackendApiFactory(BaseApiModule module, Provider<Context> contextProvider, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<AdditionalSettings> additionalSettingsProvider, Provider<LibraryBuildConfig> libraryBuildConfigProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.payerProvider = payerProvider;
        this.merchantProvider = merchantProvider;
        this.additionalSettingsProvider = additionalSettingsProvider;
        this.libraryBuildConfigProvider = libraryBuildConfigProvider;
        this.consoleLoggingModeProvider = consoleLoggingModeProvider;
    }

    @Override
    public MobileBackendApi get() {
        // The providers are called left to right, context first and logging mode last. An
        // exception in an early provider means the later ones are never called.
        return provideMobileBackendApi(module, contextProvider.get(), payerProvider.get(), merchantProvider.get(), additionalSettingsProvider.get(), libraryBuildConfigProvider.get(), consoleLoggingModeProvider.get());
    }

    public static MobileBackendApi provideMobileBackendApi(BaseApiModule instance, Context context, Payer payer, Merchant merchant, AdditionalSettings additionalSettings, LibraryBuildConfig libraryBuildConfig, ConsoleLoggingMode consoleLoggingMode) {
        // A null returned by the module becomes a NullPointerException with the shown message.
        return Objects.requireNonNull(instance.provideMobileBackendApi(context, payer, merchant, additionalSettings, libraryBuildConfig, consoleLoggingMode), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor with the same arguments in the same order. No provider
     * is called here.
     */
    public static BaseApiModule_ProvideMobileBackendApiFactory create(BaseApiModule module, Provider<Context> contextProvider, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<AdditionalSettings> additionalSettingsProvider, Provider<LibraryBuildConfig> libraryBuildConfigProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
        return new BaseApiModule_ProvideMobileBackendApiFactory(module, contextProvider, payerProvider, merchantProvider, additionalSettingsProvider, libraryBuildConfigProvider, consoleLoggingModeProvider);
    }
}
