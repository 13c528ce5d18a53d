package ru.yandex.telemed.core.interactor;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.usecase.ParamCompletableUseCase;

public class TrackedInteractor extends ParamCompletableUseCase<Boolean> {

    public final CallManager tracker;

    public TrackedInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                             final CallManager tracker) {
        super(subscribeScheduler, observeScheduler);
        this.tracker = tracker;
    }

    @Override
    public Completable create(final Boolean audioEnabled) {
        // fromAction defers handing the flag to the call (its audio sending) until subscription.
        // Every subscription hands it again, and an exception becomes the Completable's error.
        return Completable.fromAction(() -> track(audioEnabled));
    }

    public final void track(final Boolean audioEnabled) throws Exception {
        tracker.enableAudioSend(audioEnabled);
    }
}
