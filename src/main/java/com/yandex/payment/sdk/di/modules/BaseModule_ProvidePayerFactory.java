/*
 * Supplies the Payer held by BaseModule. get() needs no other inputs and simply calls the module,
 * failing with NullPointerException if it returns null.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.data.Payer;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvidePayerFactory implements Factory<Payer> {
    private final BaseModule module;

    public BaseModule_ProvidePayerFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public Payer get() {
        return providePayer(this.module);
    }

    public static BaseModule_ProvidePayerFactory create(BaseModule baseModule) {
        return new BaseModule_ProvidePayerFactory(baseModule);
    }

    /**
     * Also usable directly with a module when no factory instance is wanted.
     */
    public static Payer providePayer(BaseModule baseModule) {
        return Objects.requireNonNull(baseModule.providePayer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
