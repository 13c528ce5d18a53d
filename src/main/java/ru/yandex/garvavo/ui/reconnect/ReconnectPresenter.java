/*
 * Decides what the reconnect prompt shows, based on the CallRequest given through setParams, and
 * turns the two answers into analytics events and router calls. On first attach it requires params
 * with a session and picks one of two layouts: the doctor's photo on a blurred, dark background,
 * or the taxonomy's image and caption on a white background. Activity results are passed to the
 * router unchanged.
 */
package ru.yandex.garvavo.ui.reconnect;

import app.chat.MessageProcessor;
import app.presenter.MapDisposablePresenter;

import app.garvavo.analytics.ContinueConversationEvent;

import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import ui.reconnect.ReconnectListener;

public class ReconnectPresenter extends MapDisposablePresenter<ReconnectView> {

    public ReconnectListener sessionRouter;

    public MessageProcessor analytics;

    public CallRequest params;

    private void showDoctor() {
        final ReconnectView vs = getViewState();

        Doctor doctor = params.getSession().getDoctor();
        // Without a doctor photo, neither the image nor the blurred background is requested, but
        // the DARK style is still applied.
        if (doctor != null && doctor.getBigPhoto() != null) {
            getViewState().showImage(doctor.getBigPhoto());
            getViewState().showBlurredBackground(doctor.getBigPhoto());
        }
        vs.setBackgroundStyle(ReconnectView.BackgroundStyle.DARK);
    }

    public void onNoClicked() {
        // In both answer handlers, the analytics event is sent before the router call.
        analytics.process(new ContinueConversationEvent(params.getSession(), "No"));
        sessionRouter.onSessionStarted(params.getSession());
    }

    public void onYesClicked() {
        analytics.process(new ContinueConversationEvent(params.getSession(), "Yes"));
        sessionRouter.onDoctorChanged(params);
    }

    public void onSessionResult(boolean success) {
        sessionRouter.onConnectionChanged(success);
    }

    /**
     * Receives the subscription_id extra from ReconnectFragment and forwards it as the router's
     * error message.
     */
    public void onSubscriptionResult(String errorMessage) {
        sessionRouter.onErrorMessage(errorMessage);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // setParams must run before the first attach; setComponent in ReconnectFragment does this.
        if (params == null || params.getSession() == null) throw new IllegalArgumentException("no param");

        Session session = params.getSession();
        if (session.getDoctor() != null) {
            showDoctor();
        } else {
            showTaxonomy(session.getTaxonomy());
        }
    }

    public void setParams(CallRequest params) {
        this.params = params;
    }

    public final void showTaxonomy(GarvavoTaxonomy taxonomy) {
        final ReconnectView vs = getViewState();
        vs.showImage(taxonomy.getImage());
        vs.setSubtitle(taxonomy.getCaption());
        vs.setBackgroundStyle(ReconnectView.BackgroundStyle.WHITE);
    }
}
