/*
 * Dagger Factory exposing the console logging mode stored in BaseModule. This is the value other
 * factories in this package can receive through a ConsoleLoggingMode provider. A null from the
 * module fails with a NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;

import dagger.internal.Factory;

import java.util.Objects;

public final class BaseModule_ProvideConsoleLoggingModeFactory implements Factory<ConsoleLoggingMode> {
    private final BaseModule module;

    public BaseModule_ProvideConsoleLoggingModeFactory(BaseModule baseModule) {
        this.module = baseModule;
    }

    @Override
    public ConsoleLoggingMode get() {
        return provideConsoleLoggingMode(this.module);
    }

    public static BaseModule_ProvideConsoleLoggingModeFactory create(BaseModule baseModule) {
        return new BaseModule_ProvideConsoleLoggingModeFactory(baseModule);
    }

    /**
     * Returns the module's stored mode, the one set on the Builder, unchanged.
     */
    public static ConsoleLoggingMode provideConsoleLoggingMode(BaseModule baseModule) {
        ConsoleLoggingMode provideConsoleLoggingMode = baseModule.provideConsoleLoggingMode();
        Objects.requireNonNull(provideConsoleLoggingMode, "Cannot return null from a non-@Nullable @Provides method");
        return provideConsoleLoggingMode;
    }
}
