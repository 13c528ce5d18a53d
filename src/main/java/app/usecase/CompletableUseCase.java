/*
 * Base class for argument-free use cases that only signal completion or error. execute takes the
 * Completable built by create, moves subscription to subscribeScheduler and delivery to
 * observeScheduler.
 */
package app.usecase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

public abstract class CompletableUseCase {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public CompletableUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public Completable execute() {
        return create()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    public abstract Completable create();
}
