package app.auth.api;

import reactive.ApiCall;

import ru.yandex.med.auth.entity.AuthState;

/**
 * Read and write access to the current auth state, which can also be observed as a stream.
 */
public interface AuthStateHolder {

    ApiCall<AuthState> observeAuthState();

    void setAuthState(AuthState state);
}
