package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import tracking.CallTracker;

import dagger.internal.Factory;

public final class TrackedInteractorFactory implements Factory<TrackedInteractor> {

    public static TrackedInteractor newInstance(final Scheduler subscribeScheduler,
                                                final Scheduler observeScheduler,
                                                final CallTracker tracker) {
        return new TrackedInteractor(subscribeScheduler, observeScheduler, tracker);
    }
}
