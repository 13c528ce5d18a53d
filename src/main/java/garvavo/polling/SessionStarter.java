/*
 * Starts and stops session polling in step with the app lifecycle. Foreground and first launch
 * mark the starter active and schedule a start. Background marks it inactive, drops pending starts
 * and stops polling. On newer Android versions the start waits 300 ms on the io scheduler and is
 * skipped if the app has gone to background in the meantime; failures on that path go to
 * TrackerDispatcher.
 */
package garvavo.polling;

import io.reactivex.Single;

import android.os.Build;

import app.lifecycle.AppStateListener;

import app.tracking2.TrackerDispatcher;

import app.tracking2.TrackingFailure;

import java.util.concurrent.TimeUnit;

import garvavo.SessionManager2;

import io.reactivex.schedulers.Schedulers;

public class SessionStarter implements AppStateListener {

    public final SessionManager2 sessionManager;
    public final TrackerDispatcher trackerDispatcher;
    public final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Volatile because the delayed start reads it on an io thread while the lifecycle callbacks
     * write it, possibly from another thread.
     */
    public volatile boolean active;


    public SessionStarter(SessionManager2 sessionManager, TrackerDispatcher trackerDispatcher) {
        this.sessionManager = sessionManager;
        this.trackerDispatcher = trackerDispatcher;
    }

    @Override
    public void onForeground() {
        this.active = true;
        this.scheduleSessionsStart();
    }

    @Override
    public void onFirstLaunch() {
        this.active = true;
        this.scheduleSessionsStart();
    }

    @Override
    public synchronized void onBackground() {
        this.active = false;
        // clear() disposes pending delayed starts but leaves the container usable for the next
        // onForeground, unlike dispose().
        this.subscriptions.clear();
        this.sessionManager.stopPolling();
    }

    /**
     * Synchronized with onBackground, so the active check and startPolling cannot interleave with
     * the stop. For example, with foreground at 0 ms and background at 100 ms, active is false, so
     * a start that reaches this point at 300 ms does nothing.
     */
    public final synchronized void startSessionsIfActive(Boolean started) throws Exception {
        if (this.active) {
            try {
                this.sessionManager.startPolling();
            } catch (Exception e) {
                this.trackerDispatcher.dispatchFailure(new TrackingFailure("Can't startSessionsSync", e));
            }
        }
    }

    public final void handleDelayError(Throwable throwable) throws Exception {
        this.trackerDispatcher.dispatchFailure(new TrackingFailure("Exception occurred in delay single", throwable));
    }

    public final void scheduleSessionsStart() {
        // Up to API 26 the sync starts at once; newer versions start it after a short delay.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            // On this path an exception from startPolling reaches the lifecycle caller
            // unreported.
            this.sessionManager.startPolling();
        } else {
            Single<Boolean> delaySingle = Single.just(true).delay(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
            // The subscription is added to subscriptions so that onBackground can cancel the delay
            // before it fires.
            this.subscriptions.add(delaySingle.observeOn(Schedulers.io()).subscribe((started) -> {
                this.startSessionsIfActive(started);
            }, (throwable) -> {
                    this.handleDelayError(throwable);
                }
            ));
        }
    }
}
