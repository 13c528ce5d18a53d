/*
 * Dagger factory for SubscriptionPurchasePaymentInfoProvider. Its single provider of
 * SubscriptionApi2 is asked on every get(), and the result goes to newInstance. newInstance builds
 * the payment info provider from a ready SubscriptionApi2.
 */
package ru.yandex.med.implementation.wallet.provider.info;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.promotions3.SubscriptionApi2;

/**
 * Dagger factory: each get() builds a new provider over the subscription repository.
 */
public final class SubscriptionPurchasePaymentInfoProviderFactory implements Factory<SubscriptionPurchasePaymentInfoProvider> {

    public final Provider<SubscriptionApi2> subscriptionsRepositoryProvider;

    public SubscriptionPurchasePaymentInfoProviderFactory(final Provider<SubscriptionApi2> subscriptionsRepositoryProvider) {
        this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    }

    public static SubscriptionPurchasePaymentInfoProviderFactory create(final Provider<SubscriptionApi2> subscriptionsRepositoryProvider) {
        return new SubscriptionPurchasePaymentInfoProviderFactory(subscriptionsRepositoryProvider);
    }

    public static SubscriptionPurchasePaymentInfoProvider newInstance(final SubscriptionApi2 subscriptionsRepository) {
        return new SubscriptionPurchasePaymentInfoProvider(subscriptionsRepository);
    }

    @Override
    public SubscriptionPurchasePaymentInfoProvider get() {
        // Whether successive providers share one SubscriptionApi2 depends on the scope of
        // subscriptionsRepositoryProvider.
        return newInstance(subscriptionsRepositoryProvider.get());
    }
}
