package app.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Base class for implementing use cases. All specific use cases should
 * extend this class and execute the business logic in the
 * {@link #create(Object)} method.
 */
public abstract class ParamObservableUseCase<Result, Params> {
    /**
     * Both schedulers are fixed at construction for every execute call.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public ParamObservableUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Executes the current use case.
     */
    public Observable<Result> execute(Params params) {
        // create runs again on each call, so each caller gets its own stream. Work runs on
        // subscribeScheduler, and every item, completion and error arrives on observeScheduler.
        return create(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    /**
     * Builds {@link Observable} which will be used when executing the current {@link ParamObservableUseCase}.
     */
    public abstract Observable<Result> create(Params params);
}
