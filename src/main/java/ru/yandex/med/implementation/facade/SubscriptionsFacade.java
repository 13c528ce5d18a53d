/*
 * Combines locally stored values with remote ones, so subscribers get stored data first and newer
 * data after it. observeAppConfig reads the session map from AuthStateStore, then loads from
 * SubscriptionsProvider and overwrites the stored map with each result. getSubscriptionsConfig
 * does the same with SubscriptionsConfigSource. observeProfileConfig passes the remote stream
 * through unchanged.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import storage.SubscriptionsConfigSource;

import garvavo.api.SubscriptionsConfigApi;

import app.model.ContactInfo;
import app.model.ParcelableStringMap;

import app.garvavo.api.SubscriptionsProvider;

import ru.yandex.med.entity.config.SubscriptionsConfig;

import app.data.dao.AuthStateStore;

public class SubscriptionsFacade implements SubscriptionsConfigApi {

    public final SubscriptionsProvider remoteSource;
    public final SubscriptionsConfigSource configProvider;
    public final AuthStateStore cache;

    public SubscriptionsFacade(SubscriptionsProvider remoteStore, SubscriptionsConfigSource configProvider, AuthStateStore cache) {
        remoteSource = remoteStore;
        this.configProvider = configProvider;
        this.cache = cache;
    }

    @Override
    public Observable<ParcelableStringMap> observeAppConfig() {
        // The stored map is read when the stream is subscribed, not when this method is called.
        final Observable<ParcelableStringMap> cached = Observable.fromCallable(cache::getSession);
        final Observable<ParcelableStringMap> actual = remoteSource.loadDetails()
                .doOnNext(this::updateCache)
                .onErrorResumeNext((Throwable throwable) -> Observable.empty());
        // distinct drops any emission equal to one already seen, so a remote map equal to the
        // stored one is not emitted a second time.
        return Observable.concat(cached, actual).distinct();
    }

    public final void updateCache(ParcelableStringMap subscriptions) throws Exception {
        cache.clearSession();
        cache.setSession(subscriptions);
    }

    @Override
    public Observable<SubscriptionsConfig> getSubscriptionsConfig() {
        // The locally stored config comes before the remote one; each remote result is handed to
        // setSubscriptionsConfig.
        Maybe<SubscriptionsConfig> cached = Maybe.fromCallable(configProvider::getSubscriptionsConfig);
        // Unlike observeAppConfig, a remote failure here is not swallowed and reaches the
        // subscriber after any stored config.
        Single<SubscriptionsConfig> remote = remoteSource.getSubscriptionsConfig()
                .doOnSuccess(configProvider::setSubscriptionsConfig);
        // Maybe.fromCallable completes empty when the stored config is null, so with nothing
        // stored only the remote config is emitted.
        return Observable.concat(cached.toObservable(), remote.toObservable());
    }

    @Override
    public Observable<ContactInfo> observeProfileConfig() {
        return remoteSource.loadPlans();
    }
}
