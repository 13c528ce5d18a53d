package domain;

import io.reactivex.Completable;

/**
 * Signs the user out: the session on the server, then the stored accounts and profiles
 * (SessionLogoutHandler).
 */
public interface LogoutRepository {

    Completable logout(String completeToken);

    Completable logoutAccount(long userKey, String completeToken);
}
