package domain;

import io.reactivex.Completable;

/**
 * Signs the user out: the session on the server, then the stored accounts and profiles
 * (SessionLogoutHandler).
 */
public interface LogoutRepository {

    Completable logout(String completeToken);

    /** Signs out, then stores the account of userKey with its token (AuthPresenter's sign-in). */
    Completable logoutAccount(long userKey, String completeToken);
}
