package usecase;

import ac.y_2;

import app.call.core.CallManager;

import app.usecase.ParamCompletableUseCase;

public class MuteAction extends ParamCompletableUseCase<Boolean> {
    public final CallManager call;

    public MuteAction(y_2 subscribeScheduler, y_2 observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public ac.a_2 create(Boolean muted) {
        // Completion and failure come only from the manager's callbacks, so the result finishes
        // once one of them fires.
        return ac.a_2.i(emitter ->
                call.answerCall2(muted, emitter::onComplete, error -> emitter.onError(error))
        );
    }

}
