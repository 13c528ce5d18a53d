/*
 * Only onError does anything: a FatalException is wrapped in a RuntimeException that keeps its
 * message and cause. Any other throwable, and every event or failure, is ignored.
 */
package app.analytics3;

import android.os.Handler;
import android.os.Looper;

import ru.yandex.med.tracker.FatalException;

import app.tracking2.TrackerHandler;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;

public class FatalErrorReporter implements TrackerHandler {

    /**
     * Tied to the main looper, so posted tasks run on the main thread whatever thread calls
     * onError.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onFailure(TrackingFailure failure) {

    }

    @Override
    public void onEvent(TrackingEvent event) {

    }

    @Override
    public void onError(Throwable e) {
        // Rethrown on the main thread so that fatal errors crash the app
        if (e instanceof FatalException)
            mainHandler.post(() -> { throw new RuntimeException(e.getMessage(), e); });
    }

}
