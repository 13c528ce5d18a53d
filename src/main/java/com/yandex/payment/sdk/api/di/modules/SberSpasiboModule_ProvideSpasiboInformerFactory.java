/*
 * Lets the dependency graph build a SpasiboInformer on demand. Each get() pulls a payer, a
 * merchant and a backend API from its providers and hands them to the module's provide method
 * through the static helper, which also rejects a null result. No informer is cached, so every
 * get() call builds a new one.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.xplat.payment.sdk.SpasiboInformer;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import shared.payment.xplat.backend.api.DiehardBackendApi;

public final class SberSpasiboModule_ProvideSpasiboInformerFactory implements Factory<SpasiboInformer> {
    private final SberSpasiboModule module;
    private final Provider<Payer> payerProvider;
    private final Provider<Merchant> merchantProvider;
    private final Provider<DiehardBackendApi> diehardBackendApiProvider;

    public SberSpasiboModule_ProvideSpasiboInformerFactory(SberSpasiboModule module, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<DiehardBackendApi> diehardBackendApiProvider) {
        this.module = module;
        this.payerProvider = payerProvider;
        this.merchantProvider = merchantProvider;
        this.diehardBackendApiProvider = diehardBackendApiProvider;
    }

    /**
     * Does the same as the constructor; no provider is read until get() is called.
     */
    public static SberSpasiboModule_ProvideSpasiboInformerFactory create(SberSpasiboModule module, Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<DiehardBackendApi> diehardBackendApiProvider) {
        return new SberSpasiboModule_ProvideSpasiboInformerFactory(module, payerProvider, merchantProvider, diehardBackendApiProvider);
    }

    public static SpasiboInformer provideSpasiboInformer(SberSpasiboModule module, Payer payer, Merchant merchant, DiehardBackendApi diehardBackendApi) {
        SpasiboInformer informer = module.provideSpasiboInformer(payer, merchant, diehardBackendApi);
        // A null from the module becomes a NullPointerException here, because a @Provides method
        // not marked @Nullable must not return null.
        Objects.requireNonNull(informer, "Cannot return null from a non-@Nullable @Provides method");
        return informer;
    }

    @Override // javax.inject.Provider
    public SpasiboInformer get() {
        // Providers are read in argument order, payer first.
        return provideSpasiboInformer(this.module, this.payerProvider.get(), this.merchantProvider.get(), this.diehardBackendApiProvider.get());
    }
}
