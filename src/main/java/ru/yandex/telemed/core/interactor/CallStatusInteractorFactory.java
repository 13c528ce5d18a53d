package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import dagger.internal.Factory;

public final class CallStatusInteractorFactory implements Factory<CallStatusInteractor> {

    public static CallStatusInteractor newInstance(final Scheduler subscribeScheduler,
                                                   final Scheduler observeScheduler,
                                                   final CallManager callManager) {
        // Arguments go straight to the constructor. Keep the subscribe scheduler before the
        // observe scheduler.
        return new CallStatusInteractor(subscribeScheduler, observeScheduler, callManager);
    }
}
