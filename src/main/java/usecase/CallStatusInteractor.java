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
        // Emits the remote video flag first and then its later changes. Concat keeps that order.
        return Observable.concat(
                Observable.fromCallable(call::hasRemoteVideo),
                call.remoteVideoChanges()
        );
    }

}
