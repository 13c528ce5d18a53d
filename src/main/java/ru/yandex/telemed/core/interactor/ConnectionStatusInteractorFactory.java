package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import dagger.internal.Factory;

public final class ConnectionStatusInteractorFactory implements Factory<ConnectionStatusInteractor> {

    public static ConnectionStatusInteractor newInstance(final Scheduler subscribeScheduler,
                                                         final Scheduler observeScheduler,
                                                         final CallManager callManager) {
        // Passes the call manager through. The schedulers keep constructor order, with subscribe
        // first.
        return new ConnectionStatusInteractor(subscribeScheduler, observeScheduler, callManager);
    }
}
