package promotions;

import dagger.internal.Factory;

import lc.a_2;

import ru.yandex.med.promotions.api.SubscriptionApi;
import ru.yandex.med.promotions.implementation.mapper.SubscriptionsMapper;

/**
 * Despite its name, this factory produces a SubscriptionFetcher. Every get() call reads both
 * providers and builds a new fetcher.
 */
public final class SubscriptionRepositoryFactory implements Factory<SubscriptionFetcher> {

    public final a_2<SubscriptionApi> apiProvider;
    public final a_2<SubscriptionsMapper> mapperProvider;

    public SubscriptionRepositoryFactory(a_2<SubscriptionApi> apiProvider, a_2<SubscriptionsMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SubscriptionFetcher get() {
        return newInstance(apiProvider.get(), mapperProvider.get());
    }

    /**
     * The providers are only stored here; nothing is resolved until get() is called.
     */
    public static SubscriptionRepositoryFactory create(a_2<SubscriptionApi> apiProvider, a_2<SubscriptionsMapper> mapperProvider) {
        return new SubscriptionRepositoryFactory(apiProvider, mapperProvider);
    }

    public static SubscriptionFetcher newInstance(SubscriptionApi api, SubscriptionsMapper mapper) {
        return new SubscriptionFetcher(api, mapper);
    }
}
