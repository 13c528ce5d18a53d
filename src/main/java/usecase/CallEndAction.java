package usecase;

import ac.y_2;

import app.call.core.CallManager;

import app.usecase.CompletableUseCase;

/**
 * Completable use case that invokes the call manager's connect method.
 */
public class CallEndAction extends CompletableUseCase {
    public final CallManager call;

    public CallEndAction(y_2 subscribeScheduler, y_2 observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public ac.a_2 create() {
        return ac.a_2.o(call::connect);
    }

}
