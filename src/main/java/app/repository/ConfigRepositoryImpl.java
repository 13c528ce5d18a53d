/*
 * Loads three config documents from ConfigApi, maps each with its own mapper and resubscribes
 * through a RetryOnServerError built from retryCount. The two Observable methods map before
 * retrying. getSubscriptionsConfig is the only method that returns a Single.
 */
package app.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.config.mapping.CaptionsResponseMapper;
import app.config.mapping.SubscriptionsConfigMapper;
import app.config.mapping.SuggestedTaxonomyMapper;

import app.garvavo.api.SubscriptionsProvider;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import retry2.RetryOnServerError;

import ru.yandex.med.entity.config.SubscriptionsConfig;
import ru.yandex.med.network.implementation.api.ConfigApi;

public class ConfigRepositoryImpl implements SubscriptionsProvider {
    public final ConfigApi api;
    public final CaptionsResponseMapper captionsMapper;
    /**
     * Shared by all three methods; each call builds its own RetryOnServerError, so retry counting
     * starts fresh per request.
     */
    public final int retryCount;
    public final SuggestedTaxonomyMapper taxonomyMapper;
    public final SubscriptionsConfigMapper subscriptionsMapper;

    /**
     * retryCount is the second argument, ahead of the three mappers, unlike the field order.
     */
    public ConfigRepositoryImpl(ConfigApi api,
            int retryCount,
            CaptionsResponseMapper captionsMapper,
            SuggestedTaxonomyMapper taxonomyMapper,
            SubscriptionsConfigMapper subscriptionsMapper) {
        this.api = api;
        this.captionsMapper = captionsMapper;
        this.retryCount = retryCount;
        this.taxonomyMapper = taxonomyMapper;
        this.subscriptionsMapper = subscriptionsMapper;
    }

    @Override
    public Observable<ContactInfo> loadPlans() {
        // The suggested taxonomy config is mapped to ContactInfo.
        return api.getSuggestedTaxonomyConfig()
                .map(taxonomyMapper::map)
                .retryWhen(new RetryOnServerError(retryCount));
    }

    @Override
    public Observable<ParcelableStringMap> loadDetails() {
        return api.getCaptionsConfig()
                .map(captionsMapper::map)
                .retryWhen(new RetryOnServerError(retryCount));
    }

    /**
     * Here the retry comes before the mapping, and firstOrError then yields the Single result the
     * interface declares.
     */
    @Override
    public Single<SubscriptionsConfig> getSubscriptionsConfig() {
        return api.getSubscriptionsConfig()
                .retryWhen(new RetryOnServerError(retryCount))
                .map(subscriptionsMapper::map)
                .firstOrError();
    }
}
