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
        ensureTrackersRegistered();
        // Each tracker is called in isolation; a throwable is logged and the remaining trackers still run.
        notifyTrackers(tracker -> {
            try {
                tracker.onFailure(failure);
            } catch (Exception e) {
                Log.w("CompositeTrackerDispatcher", "Tracker failed to handle failure", e);
            }
        }, throwable -> Log.w("CompositeTrackerDispatcher", "Failure dispatch failed", throwable));
    }

    @Override
    public void dispatchEvent(@NonNull final TrackingEvent event) {
        ensureTrackersRegistered();
        notifyTrackers(tracker -> {
            try {
                tracker.onEvent(event);
            } catch (Exception e) {
                Log.w("CompositeTrackerDispatcher", "Tracker failed to handle event", e);
            }
        }, throwable -> Log.w("CompositeTrackerDispatcher", "Event dispatch failed", throwable));
    }

    @Override
    public void dispatchError(@NonNull final Throwable throwable) {
        ensureTrackersRegistered();
        notifyTrackers(tracker -> {
            try {
                tracker.onError(throwable);
            } catch (Exception e) {
                Log.w("CompositeTrackerDispatcher", "Tracker failed to handle error", e);
            }
        }, throwable1 -> Log.w("CompositeTrackerDispatcher", "Error dispatch failed", throwable1));
    }

    @Override
    public void dispatchAll(@NonNull TrackingEvent... events) {
        // An empty array dispatches nothing and skips the registration check; each event is
        // scheduled separately.
        for (TrackingEvent event : events) {
            dispatchEvent(event);
        }
    }

    /**
     * The subscribe result is not kept; the suppression silences the lint warning about that.
     */
    @SuppressLint("CheckResult")
    public final void notifyTrackers(Consumer<TrackerHandler> callback, Consumer<Throwable> onError) {
        Observable.fromIterable(trackers)
                .subscribeOn(scheduler)
                .subscribe(callback, onError);
    }

    /**
     * Runs in the caller's thread before scheduling, so a null or empty list throws here on every
     * dispatch.
     */
    public final void ensureTrackersRegistered() {
        if (trackers == null || trackers.isEmpty()) {
            throw new IllegalStateException("no registered trackers");
        }
    }
}
