package error;

import app.tracking2.TrackerDispatcher;
import io.reactivex.functions.Consumer;

/**
 * Builds the error handlers of Rx subscriptions: each one reports the error to the tracker.
 */
public class ErrorConsumerFactory {

    private final TrackerDispatcher tracker;

    public ErrorConsumerFactory(TrackerDispatcher tracker) {
        this.tracker = tracker;
    }

    public Consumer<Throwable> createErrorConsumer() {
        return tracker::dispatchError;
    }
}
