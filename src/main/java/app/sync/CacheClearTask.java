/*
 * On first launch, subscribes to a stream of CacheData events and runs the repository's clearCache
 * completable for each event. flatMapCompletable subscribes to each clear as its event arrives, so
 * clears triggered by events close together can overlap. Subscription happens on the injected
 * scheduler, and failures go to a consumer built by ErrorConsumerFactory.
 */
package app.sync;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import api.SubscriptionRepository;

import app.lifecycle.AppStateListener;

import cachedata.CacheData;

import source.EventSource;

import error.ErrorConsumerFactory;

public class CacheClearTask implements AppStateListener {
    public final EventSource<CacheData> cacheSourceProvider;
    public final SubscriptionRepository cacheManager;
    public final Scheduler scheduler;
    public final ErrorConsumerFactory errorConsumer;

    public CacheClearTask(EventSource<CacheData> cacheSourceProvider, SubscriptionRepository cacheManager, Scheduler scheduler, ErrorConsumerFactory errorConsumer) {
        this.cacheSourceProvider = cacheSourceProvider;
        this.cacheManager = cacheManager;
        this.scheduler = scheduler;
        this.errorConsumer = errorConsumer;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onFirstLaunch() {
        // The returned Disposable is not kept, so the subscription lives until the event stream
        // ends or errors; the CheckResult suppression silences the lint warning about that.
        subscribeClearCache();
    }

    public final Completable clearCacheFor(CacheData source) throws Exception {
        // The CacheData item does not pick what is cleared; every event leads to the same
        // clearCache call.
        return cacheManager.clearCache();
    }

    public io.reactivex.disposables.Disposable subscribeClearCache() {
        // The completion callback is empty because nothing follows the stream ending. An error
        // from the source or from any clear terminates the whole subscription after it reaches the
        // error consumer, so later events are not handled.
        return cacheSourceProvider.observe().flatMapCompletable(this::clearCacheFor).subscribeOn(scheduler).subscribe(() -> {
        }, errorConsumer.createErrorConsumer());
    }
}
