/*
 * Supplies a CardBindingModel that BindModule builds from a CardBindingService and a boolean
 * binding-version flag, both read from providers each time get runs. The static
 * provideCardBindingModel does the module call plus a non-null check, so get and outside callers
 * share the same guard.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.model.CardBindingModel;

import lib.xplat.core.payment.sdk.CardBindingService;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BindModule_ProvideCardBindingModelFactory implements Factory<CardBindingModel> {
    private final BindModule module;
    private final Provider<CardBindingService> cardBindingServiceProvider;
    private final Provider<Boolean> useBindingV2Provider;

    public BindModule_ProvideCardBindingModelFactory(BindModule module, Provider<CardBindingService> cardBindingServiceProvider, Provider<Boolean> useBindingV2Provider) {
        this.module = module;
        this.cardBindingServiceProvider = cardBindingServiceProvider;
        this.useBindingV2Provider = useBindingV2Provider;
    }

    @Override
    public CardBindingModel get() {
        // The flag arrives boxed and booleanValue unboxes it, so a provider that returns null
        // throws NullPointerException before the module is called. For example, a provider
        // yielding Boolean.TRUE passes true as useBindingV2.
        return provideCardBindingModel(module, cardBindingServiceProvider.get(), useBindingV2Provider.get().booleanValue());
    }

    public static BindModule_ProvideCardBindingModelFactory create(BindModule module, Provider<CardBindingService> cardBindingServiceProvider, Provider<Boolean> useBindingV2Provider) {
        return new BindModule_ProvideCardBindingModelFactory(module, cardBindingServiceProvider, useBindingV2Provider);
    }

    public static CardBindingModel provideCardBindingModel(BindModule module, CardBindingService cardBindingService, boolean useBindingV2) {
        CardBindingModel cardBindingModelProvideCardBindingModel = module.provideCardBindingModel(cardBindingService, useBindingV2);
        // Fails fast with this message if the module returns null.
        Objects.requireNonNull(cardBindingModelProvideCardBindingModel, "Cannot return null from a non-@Nullable @Provides method");
        return cardBindingModelProvideCardBindingModel;
    }
}
