/*
 * Each subscription runs the manager call once, so subscribing twice calls it twice. An exception
 * thrown by the call becomes onError instead of escaping.
 */
package usecase;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import app.usecase.CompletableUseCase;

/**
 * Completable use case that invokes the call manager's receiveVideo method.
 */
public class CallEndAction extends CompletableUseCase {
    public final CallManager call;

    public CallEndAction(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public io.reactivex.Completable create() {
        return io.reactivex.Completable.fromAction(call::receiveVideo);
    }

}
