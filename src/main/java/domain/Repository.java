package domain;

import android.content.Intent;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import model.Account;
import passport.AuthResult;
import passport.session.TokenInfo;
import ru.yandex.med.auth.entity.AuthState;

/**
 * The sign-in module's account session: the stored account, its sign-in state and the passport
 * calls made for it (AuthSessionManager). The network layer and the screens read the OAuth token,
 * the user id and whether the user is signed in through it.
 */
public interface Repository {

    boolean isAuthorized();

    Observable<Optional<Account>> observeAccount();

    String getDeviceId();

    Single<AuthResult> handleDeepLink(Intent intent);

    void setLoginEnabled(boolean persistent);

    void cleanup();

    void setLabel(String phoneNumber);

    boolean isOnboardingComplete();

    boolean isAccountReady();

    boolean isLoginEnabled();

    Observable<AuthState> observeAuthState();

    Single<Optional<String>> findSubscription(long userId);

    Single<Optional<String>> authenticate();

    Maybe<TokenInfo> observeToken();

    Completable saveDeviceToken();

    Completable saveTokenAsync(String deviceId);

    boolean isLoggedIn();

    String getToken();

    String getUserId();

    AuthState getAuthState();

    /** Marks the session as no longer authorized, for example after the backend refused the token. */
    void setUnauthorized(boolean unauthorized);

    boolean isAvailable();

    /** Whether the stored account signed in with a phone-only account. */
    boolean isPhonish();

    boolean isConnected();
}
