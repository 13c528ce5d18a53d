package auth;

import ru.yandex.med.auth.entity.AuthState;

/**
 * Posted on the app's event bus when the account's sign-in state changes: the new state, and
 * whether the server refused the session (the user must sign in again).
 */
public class AuthEvent {
    public final AuthState state;
    public final boolean unauthorized;

    public AuthEvent(AuthState state, boolean unauthorized) {
        this.state = state;
        this.unauthorized = unauthorized;
    }

    public AuthState getState() {
        return state;
    }

    public boolean isUnauthorized() {
        return unauthorized;
    }
}
