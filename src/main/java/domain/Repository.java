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
 * calls made for it (AuthSessionManager).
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
}
