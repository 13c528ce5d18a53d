package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;

import app.chat.StringSink;

import dagger.internal.Factory;

public final class SaveStringInteractorFactory implements Factory<SaveStringInteractor> {

    public static SaveStringInteractor newInstance(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                                   final StringSink stringStorage) {
        // Passes the sink through. The schedulers keep constructor order, with subscribe first.
        return new SaveStringInteractor(subscribeScheduler, observeScheduler, stringStorage);
    }
}
