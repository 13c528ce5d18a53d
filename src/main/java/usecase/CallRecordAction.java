package usecase;

import ac.y_2;

import app.call.core.CallManager;

import app.usecase.ObservableUseCase;

import ru.yandex.med.call.core.entity.CallInfo;

public class CallRecordAction extends ObservableUseCase<CallInfo> {
    public final CallManager call;

    public CallRecordAction(y_2 subscribeScheduler, y_2 observeScheduler, CallManager call) {
        super(subscribeScheduler, observeScheduler);
        this.call = call;
    }

    /**
     * Passes the manager's login status stream through without mapping it.
     */
    @Override
    public ac.g_2<CallInfo> create() {
        return call.loginStatus();
    }

}
