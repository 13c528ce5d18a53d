package app.session;

import ac.z_2;

import com.fernandocejas.arrow.optional.Optional;

/**
 * Read access to the current session: auth flag, token, user id stream and hashValue.
 */
public interface SessionState2 {
    boolean isAuthorized();
    String getToken();
    z_2<Optional<String>> observeUserId();
    String hashValue(String value);
}
