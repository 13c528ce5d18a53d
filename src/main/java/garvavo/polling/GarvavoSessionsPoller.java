/*
 * startPolling subscribes to the garnezo API's stream and registers the subscription with the
 * SubscriptionPresenter base, and stopPolling releases that same entry, so the two calls must keep
 * matching keys. Results go to SessionReceivedConsumer and errors go to SessionErrorConsumer, each
 * built with its own log message.
 */
package garvavo.polling;

import io.reactivex.Scheduler;

import app.ui.base2.SubscriptionPresenter;

import io.reactivex.functions.Consumer;

import garvavo.api.GarvavoGarnezoApi;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;

/**
 * Runs the garnezo request on the scheduler given at construction and keeps it under subscription
 * key 0.
 */
public final class GarvavoSessionsPoller extends SubscriptionPresenter {
    public static final String TAG = "om.e";
    public final Scheduler scheduler;
    public final GarvavoGarnezoApi garnezoApi;

    public static String getTAG() {
        return TAG;
    }

    public void startPolling() {
        // subscribeOn moves the subscription work onto the given scheduler. There is no observeOn,
        // so both consumers run on whatever thread the stream emits on.
        this.subscribe(0, this.garnezoApi.observeGarnezo().subscribeOn(this.scheduler).subscribe(new SessionReceivedConsumer("Periodic garvavo sessions update: Session received"), new SessionErrorConsumer("Periodic garvavo sessions update error: ")));
    }

    public void stopPolling() {
        this.unsubscribe(0);
    }

    public GarvavoSessionsPoller(GarvavoGarnezoApi garnezoApi, Scheduler scheduler) {
        this.garnezoApi = garnezoApi;
        this.scheduler = scheduler;
    }

    public static final class SessionReceivedConsumer implements Consumer<GarvavoSessionsResult> {
        public final String message;

        @Override
        public void accept(GarvavoSessionsResult result) {
            GarvavoSessionsPoller.getTAG();
        }

        public SessionReceivedConsumer(String message) {
            this.message = message;
        }
    }

    public static final class SessionErrorConsumer implements Consumer<Throwable> {
        public final String message;

        @Override
        public void accept(Throwable throwable) {
            // Logs through SentryLogcatAdapter with the class tag, the fixed prefix message and
            // the throwable. In RxJava an error ends the stream, so no more results arrive until
            // startPolling subscribes again.
            io.sentry.android.core.SentryLogcatAdapter.e(GarvavoSessionsPoller.getTAG(), this.message, throwable);
        }

        public SessionErrorConsumer(String message) {
            this.message = message;
        }
    }
}
