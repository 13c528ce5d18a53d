package account;

import ru.yandex.med.auth.entity.AuthState;

/**
 * The signed-in account as the network layer and the screens see it: whether the user is signed
 * in, the OAuth token and user id, and whether the backend can be reached.
 */
public interface Repository {

    boolean isAuthorized();

    boolean isLoggedIn();

    String getToken();

    String getUserId();

    AuthState getAuthState();

    /** Marks the session as no longer authorized, for example after the backend refused the token. */
    void setUnauthorized(boolean unauthorized);

    boolean isAvailable();

    boolean isConnected();
}
