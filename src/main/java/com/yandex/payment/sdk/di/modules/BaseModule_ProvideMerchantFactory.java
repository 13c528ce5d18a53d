/*
 * Dagger Factory exposing the Merchant stored in BaseModule. get() goes through the static method,
 * which returns the module's merchant and fails with a NullPointerException if it is null.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.data.Merchant;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvideMerchantFactory implements Factory<Merchant> {
    private final BaseModule module;

    public BaseModule_ProvideMerchantFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public Merchant get() {
        return provideMerchant(this.module);
    }

    public static BaseModule_ProvideMerchantFactory create(BaseModule baseModule) {
        return new BaseModule_ProvideMerchantFactory(baseModule);
    }

    /**
     * Returns the same Merchant object that was passed to the Builder.
     */
    public static Merchant provideMerchant(BaseModule baseModule) {
        Merchant provideMerchant = baseModule.provideMerchant();
        Objects.requireNonNull(provideMerchant, "Cannot return null from a non-@Nullable @Provides method");
        return provideMerchant;
    }
}
