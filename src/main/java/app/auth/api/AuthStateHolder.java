/*
 * Holds an AuthState that callers can set and observe as a stream.
 */
package app.auth.api;

import io.reactivex.Observable;

import ru.yandex.med.auth.entity.AuthState;

public interface AuthStateHolder {

    Observable<AuthState> observeAuthState();

    void setAuthState(AuthState state);
}
