/*
 * Dagger Factory for the AdditionalSettings stored in BaseModule. get() delegates to the static
 * method, which reads the module's value and rejects null with a NullPointerException, so a
 * missing value fails at injection time.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.data.AdditionalSettings;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvideAdditionalSettingsFactory implements Factory<AdditionalSettings> {
    private final BaseModule module;

    public BaseModule_ProvideAdditionalSettingsFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public AdditionalSettings get() {
        return provideAdditionalSettings(this.module);
    }

    public static BaseModule_ProvideAdditionalSettingsFactory create(BaseModule baseModule) {
        return new BaseModule_ProvideAdditionalSettingsFactory(baseModule);
    }

    /**
     * Usable without a factory instance; it returns the module's own settings object rather than a
     * new one.
     */
    public static AdditionalSettings provideAdditionalSettings(BaseModule baseModule) {
        AdditionalSettings provideAdditionalSettings = baseModule.provideAdditionalSettings();
        Objects.requireNonNull(provideAdditionalSettings, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdditionalSettings;
    }
}
