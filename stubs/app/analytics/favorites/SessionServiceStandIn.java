/*
 * Stand-in for the account server's session calls (the sign-in service, not rebuilt here): a
 * sign-out asks no server; each call completes once the local side may go on clearing its state.
 */
package app.analytics.favorites;

import io.reactivex.Completable;

public class SessionServiceStandIn implements UiConfig {

    @Override
    public Completable logoutCurrent() {
        return Completable.complete();
    }

    @Override
    public Completable logoutAnonymous() {
        return Completable.complete();
    }

    @Override
    public Completable logoutOther() {
        return Completable.complete();
    }
}
