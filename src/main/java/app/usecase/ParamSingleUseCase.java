package app.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Base class for use cases with one parameter and a single result built by create.
 */
public abstract class ParamSingleUseCase<Result, Params> {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public ParamSingleUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Executes the current use case.
     */
    public Observable<Result> execute(Params params) {
        // Each call rebuilds the call through create. Work runs on subscribeScheduler, and the
        // result arrives on observeScheduler.
        return create(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    /**
     * Builds {@link Observable} which will be used when executing the current {@link ParamSingleUseCase}.
     */
    public abstract Observable<Result> create(Params params);
}
