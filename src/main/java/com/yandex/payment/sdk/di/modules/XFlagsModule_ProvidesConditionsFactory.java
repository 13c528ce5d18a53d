/*
 * Implements Dagger's Factory for a map of ConditionParameter values keyed by String, using
 * XFlagsModule.providesConditions. get() calls the static method, so both entry points share one
 * null check.
 */
package com.yandex.payment.sdk.di.modules;

import shared.xplat.core.flags.ConditionParameter;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Objects;

public final class XFlagsModule_ProvidesConditionsFactory implements Factory<Map<String, ConditionParameter>> {
    private final XFlagsModule module;

    public XFlagsModule_ProvidesConditionsFactory(XFlagsModule module) {
        this.module = module;
    }

    public static XFlagsModule_ProvidesConditionsFactory create(XFlagsModule module) {
        return new XFlagsModule_ProvidesConditionsFactory(module);
    }

    public static Map<String, ConditionParameter> providesConditions(XFlagsModule instance) {
        Map<String, ConditionParameter> providesConditions = instance.providesConditions();
        // Throws NullPointerException if the module returns null. An empty map passes the check
        // and is returned as is.
        Objects.requireNonNull(providesConditions, "Cannot return null from a non-@Nullable @Provides method");
        return providesConditions;
    }

    @Override
    public Map<String, ConditionParameter> get() {
        return providesConditions(this.module);
    }
}
