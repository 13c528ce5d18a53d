/*
 * Dagger factory for CacheClearTask that holds one provider per constructor argument. get resolves
 * all four and builds a new task through newInstance. The static create and newInstance methods
 * let generated code build the factory or a task directly without an instance.
 */
package app.sync;

import io.reactivex.Scheduler;

import api.SubscriptionRepository;

import cachedata.CacheData;

import dagger.internal.Factory;

import source.EventSource;

import error.ErrorConsumerFactory;

import javax.inject.Provider;

public final class CacheClearTaskFactory implements Factory<CacheClearTask> {
    /**
     * Supplies the CacheData event stream whose emissions trigger the clears.
     */
    public final Provider<EventSource<CacheData>> cacheSourceProviderField;

    public final Provider<SubscriptionRepository> cacheManagerProvider;

    /**
     * The scheduler passed on becomes the task's subscribeOn target, so it decides which thread
     * subscribes to the event source.
     */
    public final Provider<Scheduler> schedulerProvider;

    public final Provider<ErrorConsumerFactory> errorConsumerProvider;

    public CacheClearTaskFactory(Provider<EventSource<CacheData>> cacheSourceProviderField, Provider<SubscriptionRepository> cacheManagerProvider, Provider<Scheduler> schedulerProvider, Provider<ErrorConsumerFactory> errorConsumerProvider) {
        this.cacheSourceProviderField = cacheSourceProviderField;
        this.cacheManagerProvider = cacheManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.errorConsumerProvider = errorConsumerProvider;
    }

    public static CacheClearTaskFactory create(Provider<EventSource<CacheData>> cacheSourceProvider, Provider<SubscriptionRepository> cacheManager, Provider<Scheduler> scheduler, Provider<ErrorConsumerFactory> errorConsumer) {
        return new CacheClearTaskFactory(cacheSourceProvider, cacheManager, scheduler, errorConsumer);
    }

    public static CacheClearTask newInstance(EventSource<CacheData> cacheSourceProvider, SubscriptionRepository cacheManager, Scheduler scheduler, ErrorConsumerFactory errorConsumer) {
        return new CacheClearTask(cacheSourceProvider, cacheManager, scheduler, errorConsumer);
    }

    @Override
    public CacheClearTask get() {
        // The providers are resolved in constructor order on every call, so each get yields a
        // separate CacheClearTask with freshly provided dependencies.
        return newInstance(cacheSourceProviderField.get(), cacheManagerProvider.get(), schedulerProvider.get(), errorConsumerProvider.get());
    }
}
