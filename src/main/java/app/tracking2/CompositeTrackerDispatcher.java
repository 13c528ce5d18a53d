/*
 * Fans each tracking failure, event or error out to every registered TrackerHandler on the given
 * scheduler. Each dispatch first checks that trackers is non-empty and throws
 * IllegalStateException on the caller's thread otherwise. notifyTrackers then walks the list,
 * calls the matching handler method per tracker and logs anything thrown as a warning. dispatchAll
 * loops over dispatchEvent, so each event gets its own subscription.
 */
package app.tracking2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Tracker dispatcher implementation delegating to the registered trackers.
 */
public class CompositeTrackerDispatcher implements TrackerDispatcher {

    /**
     * May be null or empty at construction; that is only checked at dispatch time.
     */
    public final List<TrackerHandler> trackers;
    public final Scheduler scheduler;

    /**
     * Performs all tracker notifications in {@param scheduler} thread.
     */
    public CompositeTrackerDispatcher(List<TrackerHandler> trackers, @NonNull Scheduler scheduler) {
        this.trackers = trackers;
        this.scheduler = scheduler;
    }

    @Override
    public void dispatchFailure(@NonNull final TrackingFailure failure) {
        // The check runs before any scheduling, so a missing tracker list fails synchronously
        // rather than being logged.
        ensureTrackersRegistered();
        notifyTrackers(tracker -> tracker.onFailure(failure),
                throwable -> Log.w("CompositeTrackerDispatcher", "Tracker failed to handle failure", throwable));
    }

    @Override
    public void dispatchEvent(@NonNull final TrackingEvent event) {
        ensureTrackersRegistered();
        notifyTrackers(tracker -> tracker.onEvent(event),
                throwable -> Log.w("CompositeTrackerDispatcher", "Tracker failed to handle event", throwable));
    }

    @Override
    public void dispatchError(@NonNull final Throwable throwable) {
        ensureTrackersRegistered();
        notifyTrackers(tracker -> tracker.onError(throwable),
                throwable1 -> Log.w("CompositeTrackerDispatcher", "Tracker failed to handle error", throwable1));
    }

    @Override
    public void dispatchAll(@NonNull TrackingEvent... events) {
        // An empty array dispatches nothing and therefore skips the registration check, so no
        // exception is thrown.
        for (TrackingEvent event : events) {
            dispatchEvent(event);
        }
    }

    /**
     * Each tracker is called in isolation: what one throws goes to onError and the remaining
     * trackers still run. The subscribe result is not kept; the suppression silences the lint
     * warning about that.
     */
    @SuppressLint("CheckResult")
    public final void notifyTrackers(Consumer<TrackerHandler> callback, Consumer<Throwable> onError) {
        Observable.fromIterable(trackers)
                .subscribeOn(scheduler)
                .subscribe(tracker -> {
                    try {
                        callback.accept(tracker);
                    } catch (Exception e) {
                        onError.accept(e);
                    }
                }, onError);
    }

    public final void ensureTrackersRegistered() {
        if (trackers == null || trackers.isEmpty()) {
            throw new IllegalStateException("no registered trackers");
        }
    }
}
