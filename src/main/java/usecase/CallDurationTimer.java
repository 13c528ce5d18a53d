package usecase;

import ac.q_2;
import ac.y_2;

import app.call.core.CallManager;

import app.usecase.SingleUseCase;

import java.util.concurrent.TimeUnit;

public class CallDurationTimer extends SingleUseCase<Long> {
    public final CallManager call;

    public CallDurationTimer(y_2 subscribeScheduler, y_2 observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public q_2<Long> create() {
        // Emits right away and then once per second. Each tick is replaced by the manager's
        // current call duration.
        return q_2.interval(0, 1, TimeUnit.SECONDS)
                .map(o -> call.getCallDuration());
    }
}
