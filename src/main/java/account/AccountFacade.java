package account;

import io.reactivex.Completable;

/**
 * The app's own backend account, as the account jobs see it: whether one exists, whether it is an
 * anonymous one, and the calls that create an anonymous account or hand it a new push token.
 */
public interface AccountFacade {

    boolean hasAccount();

    boolean isAnonymous();

    Completable createAnonymousAccount(String pushToken);

    Completable updatePushToken(String pushToken);
}
