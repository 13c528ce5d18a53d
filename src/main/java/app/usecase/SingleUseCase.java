/*
 * Base class for argument-free use cases whose create returns an Observable. Each call to execute
 * builds a new stream through create, subscribes it on subscribeScheduler and delivers emissions
 * on observeScheduler.
 */
package app.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public abstract class SingleUseCase<Result> {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public SingleUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public Observable<Result> execute() {
        return create()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    public abstract Observable<Result> create();
}
