/*
 * Dagger Factory for CardValidators. get() delegates to the static method, which has the module
 * build validators from the card validation config in its additional settings. A null result is
 * rejected with a NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.xplat.payment.sdk.CardValidators;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvideCardValidatorsFactory implements Factory<CardValidators> {
    private final BaseModule module;

    public BaseModule_ProvideCardValidatorsFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public CardValidators get() {
        return provideCardValidators(this.module);
    }

    public static BaseModule_ProvideCardValidatorsFactory create(BaseModule baseModule) {
        return new BaseModule_ProvideCardValidatorsFactory(baseModule);
    }

    public static CardValidators provideCardValidators(BaseModule baseModule) {
        CardValidators provideCardValidators = baseModule.provideCardValidators();
        Objects.requireNonNull(provideCardValidators, "Cannot return null from a non-@Nullable @Provides method");
        return provideCardValidators;
    }
}
