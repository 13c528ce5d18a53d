package ru.yandex.telemed.core.interactor;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import tracking.CallTracker;
import app.usecase.ParamCompletableUseCase;

public class TrackedInteractor extends ParamCompletableUseCase<Boolean> {

    public final CallTracker tracker;

    public TrackedInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                             final CallTracker tracker) {
        super(subscribeScheduler, observeScheduler);
        this.tracker = tracker;
    }

    @Override
    public Completable create(final Boolean callsActive) {
        // fromAction defers recording until subscription. Every subscription records the flag
        // again, and a tracker exception becomes the Completable's error.
        return Completable.fromAction(() -> track(callsActive));
    }

    public final void track(final Boolean callsActive) throws Exception {
        tracker.record(callsActive);
    }
}
