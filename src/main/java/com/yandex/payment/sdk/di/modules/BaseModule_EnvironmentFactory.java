/*
 * Dagger Factory exposing BaseModule.environment(). Both get() and the static environment method
 * read the environment stored in the module. requireNonNull turns a null result into a
 * NullPointerException with a fixed message.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.PaymentSdkEnvironment;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_EnvironmentFactory implements Factory<PaymentSdkEnvironment> {
    private final BaseModule module;

    public BaseModule_EnvironmentFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public PaymentSdkEnvironment get() {
        return environment(this.module);
    }

    /**
     * Same as calling the constructor; the factory holds only the module reference.
     */
    public static BaseModule_EnvironmentFactory create(BaseModule baseModule) {
        return new BaseModule_EnvironmentFactory(baseModule);
    }

    public static PaymentSdkEnvironment environment(BaseModule baseModule) {
        PaymentSdkEnvironment environment = baseModule.environment();
        Objects.requireNonNull(environment, "Cannot return null from a non-@Nullable @Provides method");
        return environment;
    }
}
