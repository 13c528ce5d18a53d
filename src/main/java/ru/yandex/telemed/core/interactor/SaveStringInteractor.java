/*
 * Hands a string to a string sink when subscribed, completing on success or failing with whatever
 * the sink throws.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import app.usecase.ParamCompletableUseCase;
import app.chat.StringSink;

import com.fernandocejas.arrow.optional.Optional;

public class SaveStringInteractor extends ParamCompletableUseCase<String> {

    public final StringSink stringStorage;

    public SaveStringInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                final StringSink stringStorage) {
        super(subscribeScheduler, observeScheduler);
        this.stringStorage = stringStorage;
    }

    @Override
    public Completable create(final String string) {
        // fromCallable defers the write to subscription, so every subscription writes again.
        return Completable.fromCallable(() -> save(string));
    }

    public final Object save(final String string) throws Exception {
        stringStorage.accept(string);
        // The Completable ignores this value; only a thrown exception affects the result.
        return Optional.absent();
    }
}
