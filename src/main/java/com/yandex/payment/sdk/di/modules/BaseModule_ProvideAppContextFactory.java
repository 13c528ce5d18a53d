/*
 * Dagger Factory that hands out the context stored in BaseModule, which is the application context
 * the Builder extracted. get() goes through the static method, which fails with a
 * NullPointerException if the module returns null.
 */
package com.yandex.payment.sdk.di.modules;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvideAppContextFactory implements Factory<Context> {
    private final BaseModule module;

    public BaseModule_ProvideAppContextFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public Context get() {
        return provideAppContext(this.module);
    }

    public static BaseModule_ProvideAppContextFactory create(BaseModule baseModule) {
        return new BaseModule_ProvideAppContextFactory(baseModule);
    }

    public static Context provideAppContext(BaseModule baseModule) {
        Context provideAppContext = baseModule.provideAppContext();
        Objects.requireNonNull(provideAppContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppContext;
    }
}
