/*
 * Drives the medstatus form screen. On first view attach it tells the view to load the stored url.
 * When the form reports it was filled, it sends a request to hide the medstatus link for the
 * session and marks the result as filled. Call setUrl and setSessionId before these steps.
 */
package ru.yandex.med.ui.garvavo.session.webview;

import app.ui.base2.SubscriptionPresenter;

import garvavo.api.TelveLia;

import io.reactivex.Scheduler;

public class MedstatusFormPresenter extends SubscriptionPresenter<MedstatusFormView> {

    private static final String LOG_TAG = MedstatusFormPresenter.class.getName();
    /**
     * Key that subscribe registers the hide-link call under.
     */
    private static final int REQUEST_HIDE_MEDSTATUS_LINK = 0;

    Scheduler ioScheduler;
    Scheduler uiScheduler;
    TelveLia garneZoFacade;

    private String sessionId;
    private String url;

    public void formFilled() {
        subscribe(REQUEST_HIDE_MEDSTATUS_LINK, garneZoFacade
                .hideMedstatusLink(sessionId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        () -> {
                        },
                        (t) -> {
                        }
                ));

        // Runs right after subscribing without waiting for the request, so the result is true
        // whether or not hiding the link succeeds.
        getViewState().setResult(true);
    }

    @Override public void onFirstViewAttach() {
        super.onFirstViewAttach();

        getViewState().loadUrl(url);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
