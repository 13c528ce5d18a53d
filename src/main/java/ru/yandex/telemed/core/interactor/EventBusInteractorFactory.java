package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

public final class EventBusInteractorFactory implements Factory<EventBusInteractor> {

    public static EventBusInteractor newInstance(final Scheduler subscribeScheduler,
                                                 final Scheduler observeScheduler) {
        // Each call builds a new interactor with its own subject.
        return new EventBusInteractor(subscribeScheduler, observeScheduler);
    }
}
