package app.tracking2;

import androidx.annotation.NonNull;

/**
 * Receiver of tracking output; CompositeTrackerDispatcher calls one of these methods on each
 * registered handler for every item dispatched.
 */
public interface TrackerHandler {

    /**
     * Tracking failure.
     */
    void onFailure(@NonNull TrackingFailure trackingFailure);

    /**
     * New tracking event.
     */
    void onEvent(@NonNull TrackingEvent trackingEvent);

    /**
     * Exception occurred.
     */
    void onError(@NonNull Throwable throwable);
}
