package app.data;

import io.reactivex.Completable;

/**
 * Logout entry points (LogoutFacadeImpl, bound by FacadeModule.bindLogoutFacade).
 */
public interface LogoutFacade {

    Completable logoutWithNewAccount();

    Completable restoreCurrentAccount();

    Completable switchAccount();
}
