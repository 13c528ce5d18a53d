package app.usecase;

import renvolin.ApiCall;
import renvolin.Scheduler;

/**
 * Base class for use cases with one result built by create.
 */
public abstract class SingleUseCase<Result> {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public SingleUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Each call rebuilds the call. Work runs on subscribeScheduler, and the result arrives on
     * observeScheduler.
     */
    public ApiCall<Result> execute() {
        return create()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    public abstract ApiCall<Result> create();
}
