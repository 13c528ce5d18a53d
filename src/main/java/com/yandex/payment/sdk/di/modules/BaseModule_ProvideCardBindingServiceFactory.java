/*
 * Dagger Factory for CardBindingService, the object with the most inputs in this module. It holds
 * four providers (config, cipher, mobile backend API and Diehard backend API) plus the module.
 * get() resolves all four and passes them to BaseModule.provideCardBindingService, which adds
 * payer, merchant, region id and a polling configuration. A null result fails with
 * NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.CardBindingService;
import com.yandex.xplat.payment.sdk.CardDataCipher;
import com.yandex.xplat.payment.sdk.DiehardBackendApi;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideCardBindingServiceFactory implements Factory<CardBindingService> {
    private final Provider<LibraryBuildConfig> configProvider;
    private final Provider<CardDataCipher> cardDataCipherProvider;
    private final Provider<DiehardBackendApi> diehardBackendApiProvider;
    private final Provider<MobileBackendApi> mobileBackendApiProvider;
    private final BaseModule module;

    /**
     * The parameters arrive as config, cipher, mobile API, Diehard API, and each is stored in the
     * field of the matching type; swapping providers of different types would not compile.
     */
    public BaseModule_ProvideCardBindingServiceFactory(BaseModule baseModule, Provider<LibraryBuildConfig> provider, Provider<CardDataCipher> provider2, Provider<MobileBackendApi> provider3, Provider<DiehardBackendApi> provider4) {
        this.module = baseModule;
        this.configProvider = provider;
        this.cardDataCipherProvider = provider2;
        this.mobileBackendApiProvider = provider3;
        this.diehardBackendApiProvider = provider4;
    }

    @Override
    public CardBindingService get() {
        // Providers are queried in the order config, cipher, mobile API, Diehard API on every
        // call, so each get() can yield a fresh service built from fresh dependencies, depending
        // on what those providers return.
        return provideCardBindingService(this.module, this.configProvider.get(), this.cardDataCipherProvider.get(), this.mobileBackendApiProvider.get(), this.diehardBackendApiProvider.get());
    }

    public static BaseModule_ProvideCardBindingServiceFactory create(BaseModule baseModule, Provider<LibraryBuildConfig> provider, Provider<CardDataCipher> provider2, Provider<MobileBackendApi> provider3, Provider<DiehardBackendApi> provider4) {
        return new BaseModule_ProvideCardBindingServiceFactory(baseModule, provider, provider2, provider3, provider4);
    }

    /**
     * Static entry point taking already resolved dependencies in the same order the module method
     * expects.
     */
    public static CardBindingService provideCardBindingService(BaseModule baseModule, LibraryBuildConfig libraryBuildConfig, CardDataCipher cardDataCipher, MobileBackendApi mobileBackendApi, DiehardBackendApi diehardBackendApi) {
        CardBindingService provideCardBindingService = baseModule.provideCardBindingService(libraryBuildConfig, cardDataCipher, mobileBackendApi, diehardBackendApi);
        Objects.requireNonNull(provideCardBindingService, "Cannot return null from a non-@Nullable @Provides method");
        return provideCardBindingService;
    }
}
