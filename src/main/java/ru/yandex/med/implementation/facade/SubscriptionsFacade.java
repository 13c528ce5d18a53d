package ru.yandex.med.implementation.facade;

import ac.k_2;
import ac.q_2;
import ac.z_2;

import config.ConfigProvider;

import garvavo.api.SubscriptionsConfigApi;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import app.garvavo.api.SubscriptionsProvider;

import ru.yandex.med.entity.config.SubscriptionsConfig;

import app.data.dao.AuthStateStore;

/**
 * Exposes app and subscription config as a stored value followed by a fresh one from the remote
 * source.
 */
public class SubscriptionsFacade implements SubscriptionsConfigApi {

    public final SubscriptionsProvider remoteSource;
    public final ConfigProvider configProvider;
    public final AuthStateStore cache;

    public SubscriptionsFacade(SubscriptionsProvider remoteStore, ConfigProvider configProvider, AuthStateStore cache) {
        remoteSource = remoteStore;
        this.configProvider = configProvider;
        this.cache = cache;
    }

    @Override
    public q_2<ParcelableStringMap> observeAppConfig() {
        // Read from the cache when subscribed, so a value saved by an earlier load is emitted
        // first.
        final q_2<ParcelableStringMap> cached = q_2.fromCallable(cache::getSession);
        final q_2<ParcelableStringMap> actual = remoteSource.loadDetails()
                .doOnNext(this::updateCache)
                .onErrorResumeNext(throwable -> q_2.empty());
        // Distinct drops a remote map equal to one already emitted.
        return q_2.concat(cached, actual).distinct();
    }

    public final void updateCache(ParcelableStringMap subscriptions) throws Exception {
        // Clearing first makes the new map replace the stored session as a whole.
        cache.clearSession();
        cache.setSession(subscriptions);
    }

    @Override
    public q_2<SubscriptionsConfig> getSubscriptionsConfig() {
        // The locally stored config comes before the remote one; each remote result is handed to
        // saveSubscriptionsConfig.
        k_2<SubscriptionsConfig> cached = k_2.j(configProvider::getSubscriptionsConfig);
        z_2<SubscriptionsConfig> remote = remoteSource.getSubscriptionsConfig()
                .m(configProvider::saveSubscriptionsConfig);
        return q_2.concat(cached.v(), remote.L());
    }

    @Override
    public q_2<ContactInfo> observeProfileConfig() {
        return remoteSource.loadPlans();
    }
}
