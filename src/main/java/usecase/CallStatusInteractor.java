package usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;

import app.usecase.SingleUseCase;

public class CallStatusInteractor extends SingleUseCase<Boolean> {
    public final CallManager call;

    public CallStatusInteractor(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public Observable<Boolean> create() {
        // Emits the current active flag first and then later call events. Concat keeps that order.
        return Observable.concat(
                Observable.fromCallable(call::isActive),
                call.callEvents()
        );
    }

}
