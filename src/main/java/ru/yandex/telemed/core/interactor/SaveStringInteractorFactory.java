/*
 * Dependency-injection factory for SaveStringInteractor, holding providers for its two schedulers
 * and the string sink.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.chat.StringSink;

import dagger.internal.Factory;

/**
 * Providers are kept unresolved until get is called.
 */
public final class SaveStringInteractorFactory implements Factory<SaveStringInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<StringSink> stringStorageProvider;

    public SaveStringInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<StringSink> stringStorageProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.stringStorageProvider = stringStorageProvider;
    }

    @Override
    public SaveStringInteractor get() {
        // Each get reads all three providers again and returns a new interactor.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), stringStorageProvider.get());
    }


    /**
     * Static builder taking the values directly, in constructor order: subscribe scheduler,
     * observe scheduler, string sink.
     */
    public static SaveStringInteractor newInstance(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                                   final StringSink stringStorage) {
        return new SaveStringInteractor(subscribeScheduler, observeScheduler, stringStorage);
    }
}
