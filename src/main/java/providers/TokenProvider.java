package providers;

import io.reactivex.Maybe;

public interface TokenProvider {
    /**
     * Supplies the token asynchronously as a Maybe instead of returning it directly.
     */
    Maybe<String> getTokenTask();
}
