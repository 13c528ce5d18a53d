package app.analytics.favorites;

import io.reactivex.Completable;

/**
 * The sign-in module's session calls on the account server, handed in with its params (MedParams)
 * and passed to its flows (FlowsModule): sign out the current session, an anonymous one, or
 * another session of the user.
 */
public interface UiConfig {

    Completable logoutCurrent();

    Completable logoutAnonymous();

    Completable logoutOther();
}
