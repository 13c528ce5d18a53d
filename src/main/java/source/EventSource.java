package source;

import io.reactivex.Observable;

/**
 * A stream of one event type taken from the app's event bus; unregister stops the delivery.
 */
public interface EventSource<T> {
    Observable<T> observe();

    void unregister();
}
