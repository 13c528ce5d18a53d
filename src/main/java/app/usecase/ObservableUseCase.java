package app.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Base class for implementing use cases. All specific use cases should
 * extend this class and execute the business logic in the
 * {@link #create()} method.
 */
public abstract class ObservableUseCase<Result> {
    /**
     * Both schedulers are set once and apply to every execute call.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    public ObservableUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Executes the current use case.
     */
    public Observable<Result> execute() {
        // create runs again on every call, so each caller gets a separate stream. Work runs on
        // subscribeScheduler, and emitted items, completion and errors arrive on observeScheduler.
        return create()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

    /**
     * Builds {@link Observable} which will be used when executing the current {@link ObservableUseCase}.
     */
    public abstract Observable<Result> create();
}
