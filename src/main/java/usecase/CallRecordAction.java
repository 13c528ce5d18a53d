/*
 * Exposes the call manager's CallInfo updates as an Observable use case, built with subscribe and
 * observe schedulers that are handed to the base class.
 */
package usecase;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import app.usecase.ObservableUseCase;

import ru.yandex.med.call.core.entity.CallInfo;

public class CallRecordAction extends ObservableUseCase<CallInfo> {
    public final CallManager call;

    public CallRecordAction(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    /**
     * Passes the manager's call updates stream through without mapping it.
     */
    @Override
    public io.reactivex.Observable<CallInfo> create() {
        return call.callInfoUpdates().toObservable();
    }

}
