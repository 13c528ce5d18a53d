/*
 * Completable that passes a Boolean to CallManager.enableVideoSend. It completes or fails when the
 * manager invokes the success or error callback it is given. The manager is called only once the
 * Completable is subscribed.
 */
package usecase;

import io.reactivex.Scheduler;

import app.call.core.CallManager;

import app.usecase.ParamCompletableUseCase;

public class MuteAction extends ParamCompletableUseCase<Boolean> {
    public final CallManager call;

    public MuteAction(Scheduler subscribeScheduler, Scheduler observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    @Override
    public io.reactivex.Completable create(Boolean videoEnabled) {
        return io.reactivex.Completable.create(emitter ->
                call.enableVideoSend(videoEnabled, emitter::onComplete, error -> emitter.onError(error))
        );
    }

}
