/*
 * Polls the call manager once a second and emits the call duration it reports. With a zero initial
 * delay, the first value arrives on subscription and the next ones at 1 s, 2 s and so on.
 */
package usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;

import app.usecase.SingleUseCase;

import java.util.concurrent.TimeUnit;

public class CallDurationTimer extends SingleUseCase<Long> {
    public final CallManager call;

    public CallDurationTimer(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public Observable<Long> create() {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(o -> call.getCallDuration());
    }
}
