package usecase;

import ac.q_2;
import ac.y_2;

import app.call.core.CallManager;

import app.usecase.SingleUseCase;

public class CallStatusInteractor extends SingleUseCase<Boolean> {
    public final CallManager call;

    public CallStatusInteractor(y_2 subscribeScheduler, y_2 observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public q_2<Boolean> create() {
        // Emits the current active flag first and then later call events. Concat keeps that order.
        return q_2.concat(
                q_2.fromCallable(call::isActive),
                call.callEvents()
        );
    }

}
