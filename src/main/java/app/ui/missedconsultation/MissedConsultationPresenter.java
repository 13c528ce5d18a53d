/*
 * Drives the missed-consultation notice. startTracking listens for state updates and loads the
 * session list. When a loaded list holds both a summary and a current session, it is stored in
 * currentSession and the view is asked to show the notice. The dialog's start and cancel buttons
 * act on that stored session: both cancel it on the server, and start also routes into it. State
 * updates that report a change refresh the session and then end the flow through the router, while
 * activity results are turned into router calls by handleRouterAction.
 */
package app.ui.missedconsultation;

import android.annotation.SuppressLint;

import app.prescription.PhotoStatusSource;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.MissedConsultationNotificationView2;
import app.ui.base2.SubscriptionPresenter;
import api.GarvavoRepository;
import error.ErrorConsumerFactory;
import source.EventSource;
import ru.yandex.med.core.trackers.events.base.MissedConsultationEvent;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionCollection;
import ru.yandex.garvavo.core.entity.SessionSummary;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import io.reactivex.Scheduler;
import state.StateUpdate;
import garvavo.repository.GarvavoBasicApi;

public class MissedConsultationPresenter extends SubscriptionPresenter<MissedConsultationNotificationView2> {

    public EventSource<StateUpdate> stateObserver;

    public Scheduler ioScheduler;
    public Scheduler mainScheduler;
    public Scheduler uiScheduler;


    public GarvavoRepository sessionRepository;
    public ErrorConsumerFactory sessionStore;
    public GarvavoBasicApi sessionService;

    public MissedConsultationRouter router;

    public GarvavoMapper taxonomyMapper;
    public TrackerDispatcher eventTracker;
    public PhotoStatusSource analytics;

    public SessionCollection currentSession;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (getRouter() == null) {
            throw new IllegalArgumentException(MissedConsultationRouter.class.getSimpleName() + " is null");
        }
    }

    public void startTracking() {
        subscribeToUpdates();
        subscribeSessions();
    }

    public void stopTracking() {
        // Subscription ids as registered with subscribe()
        unsubscribe(1);
        unsubscribe(2);
        unsubscribe(3);
        unsubscribe(4);
        unsubscribe(5);
        unsubscribe(7);
        stateObserver.unregister();
    }

    public final MissedConsultationRouter getRouter() {
        return router;
    }

    @SuppressLint("CheckResult")
    public final void subscribeToUpdates() {
        // This stream is not stored under a subscription id; stopTracking ends it through
        // stateObserver.unregister() instead.
        stateObserver.observe()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onUpdateResult, sessionStore.createErrorConsumer());
    }

    public final void subscribeSessions() {
        // When the repository reports itself unavailable, no sessions are loaded. A failed load is
        // ignored, so no notice appears in either case.
        if (sessionRepository.isAvailable()) {
            subscribe(7, sessionService.getSessions()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(this::onSessionLoaded, e -> {}));
        }
    }

    public final void endSession(Session session) {
        // Completion and errors are both ignored, so a failed cancel leaves no trace here.
        subscribe(8, sessionService.cancelSession(session)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> {}, e -> {}));
    }

    public final void onSessionLoaded(SessionCollection sessionCollection) throws Exception {
        applySession(sessionCollection);
    }

    @SuppressLint("CheckResult")
    public final void onUpdateResult(StateUpdate stateUpdate) {
        // Updates that report no change are dropped. A changed one refreshes the session by its id
        // and then calls finishFlow.
        if (stateUpdate.isUpdated()) {
            sessionRepository.updateSession(stateUpdate.getSessionId())
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(this::routeAfterUpdate, sessionStore.createErrorConsumer());
        }
    }

    public final void applySession(SessionCollection sessionCollection) {
        SessionSummary summary = sessionCollection.getSummary();
        Session session = sessionCollection.findActiveSession();
        // A summary together with a current session wins over an active session. Example: with no
        // summary and an active session found, that session is opened directly and no notice is
        // shown.
        if (summary != null && sessionCollection.getCurrentSession() != null) {
            currentSession = sessionCollection;
            GarvavoTaxonomy taxonomy = sessionCollection.getCurrentSession().getTaxonomy();
            // The current session's taxonomy must be non-null here, because its image is read
            // without a check.
            getViewState().showMissedConsultationNotification(summary, taxonomy.getImage());
            logDialogShown(summary);
        } else if (session != null) {
            getRouter().openSession(session);
        }
    }

    public final void routeAfterUpdate() throws Exception {
        getRouter().finishFlow();
    }

    public void onMissedDismiss() {
        // Acts only when applySession stored a collection that still has both a summary and a
        // current session; otherwise the tap does nothing.
        if (currentSession != null && currentSession.getSummary() != null && currentSession.getCurrentSession() != null) {
            endSession(currentSession.getCurrentSession());
            logDialogClosed(currentSession.getSummary());
        }
    }

    public void onStartRedirect() {
        if (currentSession != null && currentSession.getSummary() != null && currentSession.getCurrentSession() != null) {
            Session session = currentSession.getCurrentSession();
            endSession(session);
            // The session is cancelled first, then opened through the router, and only then is the
            // redirect event sent.
            getRouter().startSession(session);
            eventTracker.dispatchEvent(new MissedConsultationEvent(MissedConsultationEvent.Type.REDIRECT_STARTED));
        }
    }

    // routerAction is the result code of the activity started with request code 643
    public void handleRouterAction(int routerAction, String subscriptionId, GarvavoTaxonomy garvavoTaxonomy) {
        // Example: 10000001 opens the subscription with the id from the result, which is null when
        // the Intent carried none. 10000007 maps the core taxonomy before opening it. 10000000 and
        // 10000005 are passed on unchanged as error codes. Any other code, including ordinary
        // activity results, goes back.
        if (routerAction == 10000000
                || routerAction == 10000005) {
            router.showErrorCode(routerAction);
        } else if (routerAction == 10000001) {
            router.openSubscription(subscriptionId);
        } else if (routerAction == 10000007) {
            router.openTaxonomy(taxonomyMapper.mapTaxonomyFromCore(garvavoTaxonomy));
        } else {
            router.goBack();
        }
    }

    public final void logDialogClosed(SessionSummary summary) {
        MissedConsultationEvent.Type type;
        // A ready summary logs the redirect variant and any other summary the missed variant;
        // logDialogShown below makes the same choice.
        if (summary.isReady()) {
            type = MissedConsultationEvent.Type.REDIRECT_DIALOG_CLOSED;
        } else {
            type = MissedConsultationEvent.Type.MISSED_DIALOG_CLOSED;
        }
        eventTracker.dispatchEvent(new MissedConsultationEvent(type));
    }

    public final void logDialogShown(SessionSummary summary) {
        MissedConsultationEvent.Type type;
        if (summary.isReady()) {
            type = MissedConsultationEvent.Type.REDIRECT_DIALOG_SHOWN;
        } else {
            type = MissedConsultationEvent.Type.MISSED_DIALOG_SHOWN;
        }
        eventTracker.dispatchEvent(new MissedConsultationEvent(type));
    }
}
