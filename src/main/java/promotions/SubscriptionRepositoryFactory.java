/*
 * Dagger factory that builds a new SubscriptionFetcher from the API and mapper providers on every
 * get() call.
 */
package promotions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.med.promotions.api.SubscriptionApi;
import ru.yandex.med.promotions.implementation.mapper.SubscriptionsMapper;

/**
 * The factory produces SubscriptionFetcher even though its name refers to a repository.
 */
public final class SubscriptionRepositoryFactory implements Factory<SubscriptionFetcher> {

    public final Provider<SubscriptionApi> apiProvider;
    public final Provider<SubscriptionsMapper> mapperProvider;

    public SubscriptionRepositoryFactory(Provider<SubscriptionApi> apiProvider, Provider<SubscriptionsMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SubscriptionFetcher get() {
        return newInstance(apiProvider.get(), mapperProvider.get());
    }

    public static SubscriptionRepositoryFactory create(Provider<SubscriptionApi> apiProvider, Provider<SubscriptionsMapper> mapperProvider) {
        return new SubscriptionRepositoryFactory(apiProvider, mapperProvider);
    }

    /**
     * Builds directly from values that are already resolved, bypassing the providers.
     */
    public static SubscriptionFetcher newInstance(SubscriptionApi api, SubscriptionsMapper mapper) {
        return new SubscriptionFetcher(api, mapper);
    }
}
