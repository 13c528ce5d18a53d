/*
 * Implements Dagger's Factory for PrefsProvider by calling providePrefsProvider on the held
 * XFlagsModule. Both get() and the static providePrefsProvider go through the same path, and that
 * path rejects a null result.
 */
package com.yandex.payment.sdk.di.modules;

import shared.xplat.core.common.PrefsProvider;

import dagger.internal.Factory;

import java.util.Objects;

public final class XFlagsModule_ProvidePrefsProviderFactory implements Factory<PrefsProvider> {
    private final XFlagsModule module;

    public XFlagsModule_ProvidePrefsProviderFactory(XFlagsModule module) {
        this.module = module;
    }

    public static XFlagsModule_ProvidePrefsProviderFactory create(XFlagsModule module) {
        return new XFlagsModule_ProvidePrefsProviderFactory(module);
    }

    public static PrefsProvider providePrefsProvider(XFlagsModule instance) {
        PrefsProvider prefsProvider = instance.providePrefsProvider();
        // A null from the module throws NullPointerException here, when the value is injected,
        // instead of failing later where it is used.
        Objects.requireNonNull(prefsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return prefsProvider;
    }

    @Override
    public PrefsProvider get() {
        return providePrefsProvider(this.module);
    }
}
