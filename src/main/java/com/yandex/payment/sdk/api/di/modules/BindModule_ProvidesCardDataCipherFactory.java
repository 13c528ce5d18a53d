/*
 * Supplies a CardDataCipher by passing an Android Context and a LibraryBuildConfig, each read from
 * its provider on every get call, to BindModule.providesCardDataCipher. The static
 * providesCardDataCipher runs the module call and refuses a null result.
 */
package com.yandex.payment.sdk.api.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import lib.xplat.core.payment.sdk.CardDataCipher;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BindModule_ProvidesCardDataCipherFactory implements Factory<CardDataCipher> {
    private final BindModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LibraryBuildConfig> configProvider;

    public BindModule_ProvidesCardDataCipherFactory(BindModule module, Provider<Context> contextProvider, Provider<LibraryBuildConfig> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public CardDataCipher get() {
        // The context is read before the config, and both are resolved before the module builds
        // the cipher.
        return providesCardDataCipher(module, contextProvider.get(), configProvider.get());
    }

    public static BindModule_ProvidesCardDataCipherFactory create(BindModule module, Provider<Context> contextProvider, Provider<LibraryBuildConfig> configProvider) {
        return new BindModule_ProvidesCardDataCipherFactory(module, contextProvider, configProvider);
    }

    public static CardDataCipher providesCardDataCipher(BindModule module, Context context, LibraryBuildConfig config) {
        CardDataCipher cardDataCipherProvidesCardDataCipher = module.providesCardDataCipher(context, config);
        // A null cipher throws NullPointerException with this message, so callers of get never
        // receive null.
        Objects.requireNonNull(cardDataCipherProvidesCardDataCipher, "Cannot return null from a non-@Nullable @Provides method");
        return cardDataCipherProvidesCardDataCipher;
    }
}
