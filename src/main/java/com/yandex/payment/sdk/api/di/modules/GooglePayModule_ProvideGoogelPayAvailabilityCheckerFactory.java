/*
 * Supplies a GooglePaymentModel.AvailabilityChecker by reading a Context and a LibraryBuildConfig
 * from their providers and handing them to GooglePayModule.provideGoogelPayAvailabilityChecker.
 * The module method checks both for null and builds a new checker. The static helper here then
 * rejects a null result, so get either returns a checker or throws.
 */
package com.yandex.payment.sdk.api.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GooglePayModule_ProvideGoogelPayAvailabilityCheckerFactory implements Factory<GooglePaymentModel.AvailabilityChecker> {
    private final GooglePayModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LibraryBuildConfig> libraryBuildConfigProvider;

    public GooglePayModule_ProvideGoogelPayAvailabilityCheckerFactory(GooglePayModule module, Provider<Context> contextProvider, Provider<LibraryBuildConfig> libraryBuildConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.libraryBuildConfigProvider = libraryBuildConfigProvider;
    }

    @Override
    public GooglePaymentModel.AvailabilityChecker get() {
        // Nothing is cached in this factory, so each get call reads both providers, context first,
        // and calls the module again.
        return provideGoogelPayAvailabilityChecker(module, contextProvider.get(), libraryBuildConfigProvider.get());
    }

    public static GooglePayModule_ProvideGoogelPayAvailabilityCheckerFactory create(GooglePayModule module, Provider<Context> contextProvider, Provider<LibraryBuildConfig> libraryBuildConfigProvider) {
        return new GooglePayModule_ProvideGoogelPayAvailabilityCheckerFactory(module, contextProvider, libraryBuildConfigProvider);
    }

    public static GooglePaymentModel.AvailabilityChecker provideGoogelPayAvailabilityChecker(GooglePayModule module, Context context, LibraryBuildConfig libraryBuildConfig) {
        GooglePaymentModel.AvailabilityChecker availabilityCheckerProvideGoogelPayAvailabilityChecker = module.provideGoogelPayAvailabilityChecker(context, libraryBuildConfig);
        // Guards the module's result with this message. The module as written constructs a new
        // object, so this check fails only if that method changes to return null.
        Objects.requireNonNull(availabilityCheckerProvideGoogelPayAvailabilityChecker, "Cannot return null from a non-@Nullable @Provides method");
        return availabilityCheckerProvideGoogelPayAvailabilityChecker;
    }
}
