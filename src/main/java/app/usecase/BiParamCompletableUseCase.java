package app.usecase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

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
    public Completable execute(Param1 param1, Param2 param2) {
        // Each call builds a new stream through create. Work runs on subscribeScheduler, and
        // completion or error is delivered on observeScheduler.
        return create(param1, param2)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
    /**
     * Builds {@link Completable} which will be used when executing the current {@link BiParamCompletableUseCase}.
     */
    public abstract Completable create(Param1 param1, Param2 param2);
}
