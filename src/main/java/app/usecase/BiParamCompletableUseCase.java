package app.usecase;

import renvolin.CompletableResult;
import renvolin.Scheduler;

/**
 * Base class for implementing use cases.
 */
public abstract class BiParamCompletableUseCase<Param1, Param2> {
    /**
     * Both schedulers are fixed at construction and shared by every execute call.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public BiParamCompletableUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Executes the current use case.
     */
    public CompletableResult execute(Param1 param1, Param2 param2) {
        // Each call builds a new stream through create. Work runs on subscribeScheduler, and
        // completion or error is delivered on observeScheduler.
        return create(param1, param2)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
    /**
     * Builds {@link CompletableResult} which will be used when executing the current {@link BiParamCompletableUseCase}.
     */
    public abstract CompletableResult create(Param1 param1, Param2 param2);
}
