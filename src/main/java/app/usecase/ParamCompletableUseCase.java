package app.usecase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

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
    public Completable execute(Params params) {
        // Each call builds a new stream from params. Work runs on subscribeScheduler, and
        // completion or error is delivered on observeScheduler.
        return create(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    /**
     * Builds {@link Completable} which will be used when executing the current {@link ParamCompletableUseCase}.
     */
    public abstract Completable create(Params params);
}
