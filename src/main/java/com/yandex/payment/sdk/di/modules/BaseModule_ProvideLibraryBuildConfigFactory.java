/*
 * Dagger Factory for LibraryBuildConfig. Because BaseModule.provideLibraryBuildConfig constructs a
 * new config from the stored environment, every get() through this factory yields a new instance.
 * A null result is rejected with NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvideLibraryBuildConfigFactory implements Factory<LibraryBuildConfig> {
    private final BaseModule module;

    public BaseModule_ProvideLibraryBuildConfigFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public LibraryBuildConfig get() {
        return provideLibraryBuildConfig(this.module);
    }

    public static BaseModule_ProvideLibraryBuildConfigFactory create(BaseModule baseModule) {
        return new BaseModule_ProvideLibraryBuildConfigFactory(baseModule);
    }

    /**
     * Reads the module each time; nothing is cached in the factory.
     */
    public static LibraryBuildConfig provideLibraryBuildConfig(BaseModule baseModule) {
        LibraryBuildConfig provideLibraryBuildConfig = baseModule.provideLibraryBuildConfig();
        Objects.requireNonNull(provideLibraryBuildConfig, "Cannot return null from a non-@Nullable @Provides method");
        return provideLibraryBuildConfig;
    }
}
