package app.garvavo;

import lc.a_2;

import dagger.internal.Factory;

import app.promotions3.SubscriptionApi2;

import ru.yandex.med.implementation.mappers.SubscriptionMapper;

/**
 * Every get() creates a new SubscriptionRepositoryImpl with its own empty cache. The cache is
 * shared only if the same instance is reused.
 */
public final class SubscriptionRepositoryFactory implements Factory<SubscriptionRepositoryImpl> {
    public final a_2<SubscriptionApi2> apiProvider;

    public final a_2<SubscriptionMapper> mapperProvider;

    public SubscriptionRepositoryFactory(a_2<SubscriptionApi2> apiProvider,
        a_2<SubscriptionMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SubscriptionRepositoryImpl get() {
        return newInstance(apiProvider.get(), mapperProvider.get());
    }

    public static SubscriptionRepositoryFactory create(a_2<SubscriptionApi2> apiProvider,
        a_2<SubscriptionMapper> mapperProvider) {
        return new SubscriptionRepositoryFactory(apiProvider, mapperProvider);
    }

    public static SubscriptionRepositoryImpl newInstance(SubscriptionApi2 api,
        SubscriptionMapper mapper) {
        return new SubscriptionRepositoryImpl(api, mapper);
    }
}
