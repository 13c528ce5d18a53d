/*
 * Reports, as a single Boolean stream, whether the call manager currently has an active call.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.usecase.SingleUseCase;

public class CallStatusInteractor extends SingleUseCase<Boolean> {

    public final CallManager callManager;

    public CallStatusInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                final CallManager callManager) {
        super(subscribeScheduler, observeScheduler);
        this.callManager = callManager;
    }

    @Override
    public Observable<Boolean> create() {
        // fromCallable defers the check to subscription time, so each subscriber reads the current
        // state. Anything the check throws becomes the stream's error.
        return Observable.fromCallable(callManager::hasActiveCall);
    }
}
