/*
 * Contract for the current session: authorization flag, token, asynchronous user id and value
 * hashing.
 */
package app.session;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

public interface SessionState2 {
    boolean isAuthorized();
    String getToken();
    Single<Optional<String>> observeUserId();
    String hashValue(String value);
}
