/*
 * Runs the end-session flow for one session. On first attach it loads the cart of cancel reasons
 * and starts listening to session events. When the cart arrives, it shows either the feedback
 * survey or a yes/no confirmation: yes leads to the reason dialog and no closes the screen. Ending
 * the session goes through the end-session interactor with an optional reason, and a failed reason
 * load ends it with no reason. The loading, pendingEvent and cancelCompleted flags tie the request
 * callbacks to final session events that arrive while a request runs.
 */
package app.cancel;

import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.event.ChatEvent;
import app.chat.usecase2.PresenceEventsUseCase;
import app.presenter.MapDisposablePresenter;
import app.res3.StyleResources;
import app.garvavo.analytics.EndConsultationEvent;
import error.ErrorConsumerFactory;

import ru.yandex.garvavo.core.entity.Cart;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.ContactInfo;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionType;
import ru.yandex.garvavo.core.entity.events.SessionEvent;
import ru.yandex.telemed.core.interactor.CancelReasonInteractor;
import ru.yandex.telemed.core.interactor.EndSessionInteractor;

public class CancelPresenter extends MapDisposablePresenter<CancelView> {
    /**
     * Each request or stream is registered with the base presenter under its own key.
     */
    private static final int SUBSCRIPTION_REASON = 1;
    private static final int SUBSCRIPTION_CHECK = 2;
    private static final int SUBSCRIPTION_CANCEL = 3;
    private static final int SUBSCRIPTION_EVENTS = 4;

    public MessageProcessor analytics;
    public EndSessionInteractor cancelSessionInteractor;
    public CancelReasonInteractor cancelReasonInteractor;
    public PresenceEventsUseCase sessionManager;
    public NotificationCenter resources;
    public ErrorConsumerFactory notifications;
    public CancelNavigator navigator;

    /**
     * These are set through the setters before the view attaches. askForFeedback picks the survey
     * over the confirmation and adds analytics events, and forced is passed on to the survey.
     */
    public boolean askForFeedback;
    public boolean forced;

    /**
     * cancelCompleted stops final events from being recorded once a request has succeeded. loading
     * is true while an end-session request runs, and pendingEvent holds a final event that arrived
     * during it.
     */
    public boolean cancelCompleted;
    public boolean loading;
    public Session session;
    /**
     * Set in onSessionLoaded; onYesClicked reads its items for the reason dialog.
     */
    public Cart sessionInfo;
    public SessionEvent pendingEvent;

    @Override
    public void onFirstViewAttach() {
        loadSession();
        subscribeEvents();
    }

    public final void loadSession() {
        getViewState().showProgress(true);
        // A failed load shows no error; onStatusCheckFailed ends the session with no reason.
        subscribe(SUBSCRIPTION_REASON, cancelReasonInteractor.create(session).subscribe(this::onSessionLoaded,
                this::onStatusCheckFailed));
    }

    public void onNoClicked() {
        // With feedback on, the refusal is logged as an EndConsultationEvent marked "No" before
        // the screen closes.
        if (askForFeedback)
            analytics.process(new EndConsultationEvent(session, "No"));
        navigator.cancel();
    }

    public void onYesClicked() {
        if (askForFeedback) {
            analytics.process(new EndConsultationEvent(session, "Yes_no_answer"));
        }
        // The status request runs in the background while the reason dialog opens at once, using
        // the items from the cart that onSessionLoaded stored.
        checkSessionStatus();
        navigator.showCancelDialog(session, resources.getString(StyleResources.positiveText),
                resources.getString(StyleResources.cancelText), sessionInfo.getItems());
    }

    public final void onSessionLoaded(Cart cart) {
        getViewState().showProgress(false);
        ContactInfo contactInfo = cart.getContact();
        this.sessionInfo = cart;
        // In feedback mode the survey replaces both confirmation paths and receives the cart items
        // as its reasons.
        if (askForFeedback) {
            navigator.showSurvey(session, cart.getItems(), forced);
            return;
        }

        // If the cart has a contact, a yes/no confirmation comes first; without one, the reason
        // dialog opens directly.
        if (contactInfo != null)
            showCancelDialog(contactInfo);
        else
            navigator.showCancelDialog(session, resources.getString(StyleResources.positiveText),
                    resources.getString(StyleResources.cancelText), cart.getItems());
    }

    public final void onSessionEvent(ChatEvent event) {
        if (event instanceof SessionEvent) {
            SessionEvent sessionEvent = (SessionEvent) event;
            // Only local END or ABORTED events count, and none once a request has succeeded; for
            // example, a remote END is dropped here.
            if (isFinalEvent(sessionEvent) && !sessionEvent.isRemote() && !cancelCompleted)
                onEventReceived(sessionEvent);
        }
    }

    public final void onCancelRequestFailed() {
        getViewState().showProgress(false);
        // A final event received during the request means the session is over anyway, so the
        // screen closes. Otherwise loading is cleared on both the presenter and the navigator.
        if (pendingEvent != null) {
            navigator.cancel();
        } else {
            loading = false;
            navigator.setLoading(false);
        }
    }

    public final void onCancelRequestSucceeded() {
        cancelCompleted = true;
        getViewState().showProgress(false);
        navigator.setLoading(false);
    }

    public final void onStatusChecked(Boolean remote) throws Exception {
        // Marks the session as handled, so onSessionEvent ignores any later final events.
        cancelCompleted = true;
    }

    public final void onLoadError(Throwable e) {
        // Same rule as onCancelRequestFailed, except that with no pending event the view shows the
        // error instead.
        if (pendingEvent != null) {
            navigator.cancel();
        } else {
            loading = false;
            getViewState().showError(e);
        }
    }

    public final void onCancelSucceeded(Boolean remote) throws Exception {
        onCancelRequestSucceeded();
    }

    public final void onCancelFailed(Throwable throwable) throws Exception {
        onCancelRequestFailed();
    }

    public final boolean onRequestComplete() {
        // Completion handler for both end-session requests. Clearing loading stops onEventReceived
        // from recording further events.
        loading = false;
        return false;
    }

    public final void onStatusCheckFailed(Throwable throwable) throws Exception {
        // The reason load failed, so the session is ended with a null reason and no dialog is
        // shown.
        cancelSession(null);
    }

    public final void onEventReceived(SessionEvent event) {
        // Events are kept only while a request is in flight, and a later event replaces an earlier
        // one; at other times they are dropped.
        if (loading) {
            pendingEvent = event;
        }
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setAskForFeedback(boolean askForFeedback) {
        this.askForFeedback = askForFeedback;
    }

    public final void checkSessionStatus() {
        // This is the same end-session call as cancelSession, but with no reason and no progress
        // indicator.
        loading = true;
        subscribe(SUBSCRIPTION_CHECK, cancelSessionInteractor.create(session, null)
                .subscribe(this::onStatusChecked,
                        this::onLoadError,
                        this::onRequestComplete));
    }


    public final void showCancelDialog(ContactInfo contactInfo) {
        String phone = contactInfo.getPhone();
        String email = contactInfo.getEmail();
        // Any type other than PLATFORM gets the plain confirmation; PLATFORM also gets the contact
        // phone and email.
        if (session.getSessionType() != SessionType.PLATFORM) {
            navigator.showCancelConfirmation(this::onYesClicked, this::onNoClicked);
        } else {
            navigator.showPlatformCancelConfirmation(phone, email,
                    this::onYesClicked, this::onNoClicked);
        }
    }

    public final void cancelSession(CartItem sessionReason) {
        getViewState().showProgress(true);
        // loading is set before subscribing, so a final event that arrives during the request is
        // held as pendingEvent.
        loading = true;
        subscribe(SUBSCRIPTION_CANCEL, cancelSessionInteractor.create(session, sessionReason)
                .subscribe(
                        this::onCancelSucceeded,
                        this::onCancelFailed,
                        this::onRequestComplete));
    }

    public final boolean isFinalEvent(SessionEvent event) {
        SessionEvent.Status state = event.getStatus();
        // Example: status END or ABORTED returns true and anything else returns false. A null
        // status would throw, because equals is called on it.
        return state.equals(SessionEvent.Status.END) ||
                state.equals(SessionEvent.Status.ABORTED);
    }

    public final void subscribeEvents() {
        // Errors on the event stream go to a consumer from ErrorConsumerFactory and leave
        // presenter state unchanged.
        subscribe(SUBSCRIPTION_EVENTS, sessionManager.create()
                .subscribe(this::onSessionEvent, notifications.createErrorConsumer()));
    }
}
