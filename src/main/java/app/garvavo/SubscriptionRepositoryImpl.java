/*
 * Implements SubscriptionRepository over SubscriptionApi2, mapping each API result through
 * SubscriptionMapper. Most methods are single request-and-map chains. getActiveSubscriptionItems
 * also keeps an in-memory cache of the flattened items from active or stopped subscriptions. That
 * cache, its loaded flag and the lock are shared by updateCache, invalidateCache and
 * emitCacheIfLoaded, so clearCache makes getActiveSubscriptionItems skip the cached emission until
 * a fresh load succeeds.
 */
package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import api.SubscriptionRepository;

import app.models.parcel.OrderInfo;

import java.util.ArrayList;
import java.util.List;

import app.payment.WalletResult;

import app.promotions3.SubscriptionApi2;

import ru.yandex.med.entity.subscription.SubscriptionActivation;
import ru.yandex.med.entity.subscription.SubscriptionDetails;
import ru.yandex.med.implementation.mappers.SubscriptionMapper;

import common.util.ListUtils;

/**
 * Хранилище подписок.
 */
public class SubscriptionRepositoryImpl implements SubscriptionRepository {

    public final SubscriptionApi2 api;

    public final SubscriptionMapper mapper;

    public SubscriptionRepositoryImpl(SubscriptionApi2 api, SubscriptionMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public @NonNull Single<SubscriptionActivation> activateSubscription(@NonNull final String accountId, @NonNull final String code) {
        // The interface names these parameters clinicId and activationToken; here they arrive as
        // accountId and code and go to api.activate in that order.
        return api.activate(accountId, code)
            .map(mapper::mapActivation);
    }

    @Override
    public @NonNull Single<OrderInfo> getSubscriptionDetails(@NonNull final String promoId) {
        return api.getPromo(promoId)
            .map(mapper::mapInfo);
    }

    @Override
    public @NonNull Single<SubscriptionActivation> refreshSubscription(@NonNull final String id,
                                                                    @NonNull final WalletResult sub, final boolean extendFreePeriod) {
        return api.setActive(id, extendFreePeriod)
            .map(mapper::mapActivation);
    }

    /**
     * Guards loaded and cache together in updateCache, invalidateCache and emitCacheIfLoaded.
     */
    public final Object lock = new Object();

    /**
     * Holds the flattened items from the last successful getActiveSubscriptionItems load and is
     * replaced whole each time.
     */
    public final List<app.models.parcel.SubscriptionDetails> cache = new ArrayList<>();

    /**
     * Кэш загружен
     */
    public boolean loaded = false;

    @Override
    public Completable clearCache() {
        // fromAction defers the clearing until subscription, so an unsubscribed Completable leaves
        // the cache intact.
        return Completable.fromAction(this::invalidateCache);
    }

    @Override
    public @NonNull Observable<List<app.models.parcel.SubscriptionDetails>> getActiveSubscriptionItems() {
        // Emits up to two lists: first the cached items, if a load succeeded and no clearCache ran
        // since, then the fresh list. Example: A ACTIVE with items a1 and a2, B STOPPED with b1,
        // and C in another status with c1 give [a1, a2, b1], which also replaces the cache. If the
        // request fails, any cached list is still emitted before the error.
        return getSubscriptions()
            .cache()
            .flatMapObservable(Observable::fromIterable)
            .filter(this::isActiveOrStopped)
            .toList()
            .flatMap(this::extractItems)
            .doOnSuccess(this::updateCache)
            .toObservable()
            .startWith(loadCachedItems());
    }

    @Override
    public Single<SubscriptionActivation> cancelSubscription(String ID, WalletResult deactivateSub) {
        return api.deactivate(ID)
            .map(mapper::mapActivation);
    }

    @Override
    public Single<SubscriptionDetails> getSubscription(@NonNull final String id) {
        return api.getSubscription(id)
            .map(mapper::mapSubscription);
    }

    @Override
    public @NonNull Single<SubscriptionActivation> getSubscriptionActivation(@NonNull final String id) {
        return api.getSubscriptionActivation(id)
            .map(mapper::mapActivation);
    }

    @Override
    public Single<List<SubscriptionDetails>> getSubscriptions() {
        // getActiveSubscriptionItems builds on this, so each call of it issues a new request; the
        // cache() there only shares one response within that chain.
        return api.getSubscriptions()
            .map(mapper::mapSubscriptions);
    }

    public final void updateCache(final List<app.models.parcel.SubscriptionDetails> details) {
        // Sets loaded and replaces the list in one locked block, so emitCacheIfLoaded never sees
        // loaded true beside a partly filled list.
        synchronized (lock) {
            loaded = true;
            cache.clear();
            cache.addAll(details);
        }
    }

    public final Observable<List<app.models.parcel.SubscriptionDetails>> loadCachedItems() {
        // Assembled when getActiveSubscriptionItems is called, but readCache and the loaded checks
        // run at subscription. The trailing filter re-reads loaded, dropping the emission if the
        // cache was cleared in between.
        return Observable.fromCallable(this::readCache)
            .flatMap(this::emitCacheIfLoaded)
            .filter(this::isCacheLoaded);
    }

    /**
     * Извлекает элементы подписок в виде плоского списка.
     */
    public final Single<List<app.models.parcel.SubscriptionDetails>> extractItems(final List<SubscriptionDetails> details) {
        // Inner sources are synchronous, so items keep subscription order and then item order.
        // Example: [A{a1, a2}, B{b1}] gives [a1, a2, b1], and a subscription without items adds
        // nothing.
        return Observable.fromIterable(details)
            .flatMap(
                item -> Observable.fromIterable(item.getItems())
            )
            .toList();
    }

    /**
     * Активна или остановлена?
     */
    public final boolean isActiveOrStopped(SubscriptionDetails detail) {
        final SubscriptionActivation.Status status = detail.getStatus();
        // equals is called on the constants, so a null status matches neither and that
        // subscription is filtered out without an exception.
        return SubscriptionActivation.Status.ACTIVE.equals(status)
            || SubscriptionActivation.Status.STOPPED.equals(status);
    }

    private void invalidateCache() throws Exception {
        synchronized (lock) {
            // From here on, cached emissions are suppressed until the next successful load calls
            // updateCache.
            loaded = false;
            cache.clear();
        }
    }

    private List readCache() throws Exception {
        return cache;
    }

    private ObservableSource emitCacheIfLoaded(final List details) throws Exception {
        synchronized (lock) {
            return loaded
                ? Observable.just(ListUtils.unmodifiableCopy(details))
                : Observable.empty();
        }
    }

    private boolean isCacheLoaded(final Object list) throws Exception {
        return loaded;
    }
}
