package app.usecase;

import io.reactivex.Scheduler;
import io.reactivex.Maybe;

/**
 * Base class for use cases with one parameter; subclasses build the work in create.
 */
public abstract class ParamMaybeUseCase<Result, Params> {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public ParamMaybeUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Executes the current use case.
     */
    public Maybe<Result> execute(Params params) {
        // Each call builds a new stream from params. Work runs on subscribeScheduler, and the
        // result or error arrives on observeScheduler.
        return create(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    /**
     * Builds {@link Maybe} which will be used when executing the current {@link ParamMaybeUseCase}.
     */
    public abstract Maybe<Result> create(Params params);
}
