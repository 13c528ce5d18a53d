package ru.yandex.garvavo.ui.main;

import app.presenter.MapDisposablePresenter;

import reconnect.ReconnectRouter;

import ru.yandex.garvavo.core.entity.CallRequest;

/**
 * Host presenter of GarvavoActivity. It opens the first screen of the request once, when the view
 * first attaches: a request that already holds a session goes to the reconnect screen, unless it
 * answers the doctor's call (the incoming call screen's request, which the chat starts the call
 * for) or the session is a booked appointment's (its Chat opens the appointment's chat); any other
 * goes to the doctor's chat. A restored activity keeps the screens the system
 * restored. Without a request there is nothing to open, so only the way out is offered.
 */
public class GarvavoPresenter extends MapDisposablePresenter<GarvavoView> {

    public ReconnectRouter router;

    public CallRequest params;

    public boolean restored;

    public void start(CallRequest params) {
        this.params = params;
    }

    public void setRestored(boolean restored) {
        this.restored = restored;
    }

    public void exit() {
        getViewState().finishWithResult();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        if (restored) {
            return;
        }
        if (params == null) {
            getViewState().showConfirmDialog();
        } else if (params.getSession() != null && params.getSession().getAppointmentId() == null && !params.getVideoEnabled()) {
            router.openReconnect(params);
        } else {
            router.openDoctorChat(params);
        }
    }
}
