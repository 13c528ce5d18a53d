/*
 * Dependency-injection factory for EventBusInteractor, holding providers for its subscribe and
 * observe schedulers.
 */
package ru.yandex.telemed.core.interactor;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

/**
 * Providers stay unresolved until get is called.
 */
public final class EventBusInteractorFactory implements Factory<EventBusInteractor> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;

    public EventBusInteractorFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    @Override
    public EventBusInteractor get() {
        // Each get returns a new interactor, and each new interactor registers itself on the
        // default EventBus.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
    }


    /**
     * Static builder taking the two schedulers directly, in constructor order.
     */
    public static EventBusInteractor newInstance(final Scheduler subscribeScheduler,
                                                 final Scheduler observeScheduler) {
        return new EventBusInteractor(subscribeScheduler, observeScheduler);
    }
}
