/*
 * Dagger Factory for CardBindingModel. It keeps the module plus a provider for CardBindingService.
 * On each get() it pulls a service from that provider and has the module wrap it together with the
 * useBindingV2 setting. A null model is rejected by requireNonNull.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.xplat.payment.sdk.CardBindingService;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideCardBindingModelFactory implements Factory<CardBindingModel> {
    private final Provider<CardBindingService> cardBindingServiceProvider;
    private final BaseModule module;

    public BaseModule_ProvideCardBindingModelFactory(BaseModule baseModule, Provider<CardBindingService> provider) {
        this.module = baseModule;
        this.cardBindingServiceProvider = provider;
    }

    /**
     * Asks the provider for a service on every call, so the model wraps whatever instance the
     * provider returns at that moment.
     */
    @Override
    public CardBindingModel get() {
        return provideCardBindingModel(this.module, this.cardBindingServiceProvider.get());
    }

    public static BaseModule_ProvideCardBindingModelFactory create(BaseModule baseModule, Provider<CardBindingService> provider) {
        return new BaseModule_ProvideCardBindingModelFactory(baseModule, provider);
    }

    /**
     * Callable with an already resolved service, bypassing any provider.
     */
    public static CardBindingModel provideCardBindingModel(BaseModule baseModule, CardBindingService cardBindingService) {
        CardBindingModel provideCardBindingModel = baseModule.provideCardBindingModel(cardBindingService);
        Objects.requireNonNull(provideCardBindingModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideCardBindingModel;
    }
}
