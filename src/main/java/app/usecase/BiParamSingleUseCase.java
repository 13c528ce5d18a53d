package app.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Base class for implementing use cases.
 */
public abstract class BiParamSingleUseCase<Result, Param1, Param2> {
    /**
     * Both schedulers are set once and apply to every execute call.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public BiParamSingleUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Executes the current use case.
     */
    public Observable<Result> execute(Param1 param1, Param2 param2) {
        // create runs again on each call. Work runs on subscribeScheduler, and the single result
        // or error arrives on observeScheduler.
        return create(param1, param2)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    /**
     * Builds {@link Observable} which will be used when executing the current {@link BiParamSingleUseCase}.
     */
    public abstract Observable<Result> create(Param1 param1, Param2 param2);
}
