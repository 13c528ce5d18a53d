/*
 * Base class for argument-free use cases that yield zero or one result. execute calls create anew
 * each time and applies subscribeScheduler for the work and observeScheduler for delivery.
 */
package app.usecase;

import io.reactivex.Scheduler;
import io.reactivex.Maybe;

public abstract class MaybeUseCase<Result> {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public MaybeUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public Maybe<Result> execute() {
        return create().subscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }

    public abstract Maybe<Result> create();
}
