/*
 * Turns the call manager's connection-status stream into distinct Boolean flags while a call is
 * started. LOGGED_IN maps to true, DISCONNECTED to false, and every other status is dropped.
 * Repeats of the same flag are suppressed. The chat argument is not used.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;
import app.usecase.ParamObservableUseCase;

import io.reactivex.BackpressureStrategy;

import ru.yandex.med.call.core.entity.ConnectionStatus;
import ru.yandex.med.call.core.entity.Flag;
import ru.yandex.garvavo.core.entity.Chat;

public final class ConnectionStatusInteractor extends ParamObservableUseCase<Flag, Chat> {

    public final CallManager callManager;

    public ConnectionStatusInteractor(final Scheduler subscribeScheduler,
                                      final Scheduler observeScheduler,
                                      final CallManager callManager) {
        super(subscribeScheduler, observeScheduler);
        this.callManager = callManager;
    }

    @Override
    public Observable<Flag> create(Chat chat) {
        // Statuses pass only while the manager reports started. They are buffered across the
        // Flowable hop, expanded by toResult, and then de-duplicated. For example, LOGGED_IN,
        // LOGGED_IN, DISCONNECTED yields true, false.
        return callManager.connectionStatus()
                .filter(status -> isCallStarted(status))
                .toFlowable(BackpressureStrategy.BUFFER)
                .flatMap(ConnectionStatusInteractor::toResult)
                .distinctUntilChanged()
                .toObservable();
    }

    /**
     * The status argument is ignored; the check reads the manager's current state each time.
     */
    public final boolean isCallStarted(final ConnectionStatus status) throws Exception {
        return callManager.isStarted();
    }

    /**
     * Returns a one-element Flowable for the two mapped statuses and an empty one otherwise, so
     * unmapped statuses vanish from the flatMap.
     */
    public static Flowable<Flag> toResult(final ConnectionStatus status) {
        switch (status) {
            case LOGGED_IN:
                return Flowable.just(new Flag(true));
            case DISCONNECTED:
                return Flowable.just(new Flag(false));
            default:
                return Flowable.empty();
        }
    }
}
