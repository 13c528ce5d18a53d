/*
 * Signs the user out: for each cached account emission it runs a remote logout chosen by the
 * account's token while clearing tokens and profiles, then disables login and sets the auth state
 * to UNAUTHORIZED.
 */
package app.auth.session;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import android.text.TextUtils;

import com.fernandocejas.arrow.optional.Optional;

import model.Account;

import domain.LogoutRepository;
import domain.Repository;

import qf.ContactSource;
import qf.ContactStore;

import app.auth.api.AuthStateHolder;

import app.analytics.favorites.UiConfig;

import ru.yandex.med.auth.entity.AuthState;

public class SessionLogoutHandler implements LogoutRepository {

    public final UiConfig remoteSession;
    public final ContactSource profileStore;
    public final ContactStore tokenStore;
    public final Repository sessionState;
    public final AuthStateHolder authStateSource;

    public SessionLogoutHandler(UiConfig remoteSession, ContactSource profileStore,
            ContactStore tokenStore, Repository sessionState,
            AuthStateHolder authStateSource) {
        this.remoteSession = remoteSession;
        this.profileStore = profileStore;
        this.tokenStore = tokenStore;
        this.sessionState = sessionState;
        this.authStateSource = authStateSource;
    }

    @Override
    public Completable logout(String completeToken) {
        // completeLogout runs only after every per-account logout completes; an error from any of
        // them skips it.
        return tokenStore.observeNumbers()
                .flatMapCompletable(account -> performLogout(completeToken, account))
                .doOnComplete(this::completeLogout);
    }

    @Override
    public Completable logoutAccount(long userKey, String completeToken) {
        // After the sign-out, stores the account built from userKey and the token (the one row
        // that the sign-in flows then update).
        return logout(completeToken)
                .andThen(tokenStore.removeNumber(new Account(userKey, completeToken)));
    }

    public final CompletableSource performLogout(String completeToken, Optional<Account> account) throws
            Exception {
        // mergeArray subscribes to all three at once, so the remote logout, token wipe and profile
        // wipe have no fixed order; one failure fails the whole logout.
        return Completable.mergeArray(
                selectLogoutAction(account.orNull(), completeToken),
                tokenStore.clearAll(),
                profileStore.clear());
    }

    public final void completeLogout() throws Exception {
        sessionState.setLoginEnabled(false);
        authStateSource.setAuthState(AuthState.UNAUTHORIZED);
    }

    public final Completable selectLogoutAction(Account account, String completeToken) {
        // No account or an empty token selects the anonymous logout, a token equal to
        // completeToken selects the current one, and any other token selects the logout of another
        // session; cleanup runs after the chosen call completes.
        Completable action = remoteSession.logoutOther();
        if (account == null || TextUtils.isEmpty(account.getToken())) {
            action = remoteSession.logoutAnonymous();
        } else if (account.getToken().equals(completeToken)) {
            action = remoteSession.logoutCurrent();
        }
        return action
                .doOnComplete(sessionState::cleanup);
    }

}
