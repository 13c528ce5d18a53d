package providers;

import io.reactivex.Flowable;

public interface TokenProvider {
    /**
     * Supplies the token asynchronously as a Flowable instead of returning it directly.
     */
    Flowable<String> getTokenTask();
}
