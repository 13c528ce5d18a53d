/*
 * Base class for use cases that take two arguments and yield at most one result. Subclasses build
 * the Maybe in create. execute calls create and wraps the result, so the work subscribes on
 * subscribeScheduler and the result arrives on observeScheduler. Nothing runs until the returned
 * Maybe is subscribed.
 */
package app.usecase;

import io.reactivex.Scheduler;
import io.reactivex.Maybe;

public abstract class BiParamMaybeUseCase<Result, Param1, Param2> {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public BiParamMaybeUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public Maybe<Result> execute(Param1 param1, Param2 param2) {
        return create(param1, param2)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    public abstract Maybe<Result> create(Param1 param1, Param2 param2);
}
