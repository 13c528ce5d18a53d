/*
 * Reports on subscription whether the call manager holds a call that is receiving video. create
 * defers the check through fromCallable.
 */
package app.call.actions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.usecase.SingleUseCase;

import ru.yandex.med.call.core.entity.CallInfo;

public class IsCallActiveUseCase extends SingleUseCase<Boolean> {

    public final CallManager callManager;

    public IsCallActiveUseCase(Scheduler subscribeOn,
                               Scheduler observeOn,
                               CallManager callManager) {
        super(subscribeOn, observeOn);
        this.callManager = callManager;
    }

    @Override
    public Observable<Boolean> create() {
        return Observable.fromCallable(this::isCallActive);
    }

    public final Boolean isCallActive() throws Exception {
        CallInfo callInfo = callManager.getCallInfo();
        // Missing call info counts as inactive, and a call with no incoming video also gives
        // false.
        return callInfo != null && callInfo.isReceiveVideo();
    }
}
