/*
 * Dagger factory for SubscriptionRepositoryImpl. On each get() it takes a SubscriptionApi2 and a
 * SubscriptionMapper from their providers and constructs a new repository.
 */
package app.garvavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.promotions3.SubscriptionApi2;

import ru.yandex.med.implementation.mappers.SubscriptionMapper;

public final class SubscriptionRepositoryFactory implements Factory<SubscriptionRepositoryImpl> {
    public final Provider<SubscriptionApi2> apiProvider;

    public final Provider<SubscriptionMapper> mapperProvider;

    public SubscriptionRepositoryFactory(Provider<SubscriptionApi2> apiProvider,
        Provider<SubscriptionMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SubscriptionRepositoryImpl get() {
        // A new repository per call means a separate in-memory subscription cache per instance,
        // since that cache lives in SubscriptionRepositoryImpl fields.
        return newInstance(apiProvider.get(), mapperProvider.get());
    }

    public static SubscriptionRepositoryFactory create(Provider<SubscriptionApi2> apiProvider,
        Provider<SubscriptionMapper> mapperProvider) {
        return new SubscriptionRepositoryFactory(apiProvider, mapperProvider);
    }

    /**
     * The argument order, api then mapper, mirrors the SubscriptionRepositoryImpl constructor.
     */
    public static SubscriptionRepositoryImpl newInstance(SubscriptionApi2 api,
        SubscriptionMapper mapper) {
        return new SubscriptionRepositoryImpl(api, mapper);
    }
}
