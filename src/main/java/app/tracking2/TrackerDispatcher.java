/*
 * Entry point for reporting tracking failures, events and errors; dispatchAll reports several
 * events in one call.
 */
package app.tracking2;

import androidx.annotation.NonNull;

public interface TrackerDispatcher {

    void dispatchFailure(@NonNull TrackingFailure failure);

    void dispatchEvent(@NonNull TrackingEvent event);

    void dispatchError(@NonNull Throwable throwable);

    void dispatchAll(@NonNull TrackingEvent... events);
}
