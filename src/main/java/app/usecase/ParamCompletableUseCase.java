package app.usecase;

import renvolin.CompletableResult;
import renvolin.Scheduler;

/**
 * Base class for implementing use cases.
 */
public abstract class ParamCompletableUseCase<Params> {
    /**
     * Schedulers are fixed at construction and reused by every execute call.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public ParamCompletableUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Executes the current use case.
     */
    public CompletableResult execute(Params params) {
        // Each call builds a new stream from params. Work runs on subscribeScheduler, and
        // completion or error is delivered on observeScheduler.
        return create(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    /**
     * Builds {@link CompletableResult} which will be used when executing the current {@link ParamCompletableUseCase}.
     */
    public abstract CompletableResult create(Params params);
}
