/*
 * Answers session questions for the rest of the app from the account session store, the login
 * toggle, the auth-state holder and the deep-link handler. Most synchronous getters call
 * blockingFirst on a session observable, so they wait on the calling thread for its first
 * emission. authenticate passes the stored account through a subscription-name lookup and a cached
 * name lookup, then runs cleanup, which subscribes to the store's cleanup action.
 */
package app.auth.session;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import android.content.Intent;
import android.text.TextUtils;

import com.fernandocejas.arrow.optional.Optional;

import passport.AuthResult;
import passport.session.TokenInfo;

import app.auth.api.AccountSession;
import app.auth.api.AuthStateHolder;
import app.deeplink.DeepLinkHandler;
import app.tracking2.TrackerDispatcher;

import model.Account;

import domain.Repository;

import qf.ContactSource;
import qf.ContactStore;

import ui.base2.ToggleItem;

import ru.yandex.med.auth.entity.AuthState;

public class AuthSessionManager implements Repository {

    public final AccountSession sessionStore;
    public final ContactSource profileStore;
    public final ToggleItem authPreferences;
    public final ContactStore profileCache;
    public final DeepLinkHandler accountService;
    public final TrackerDispatcher analytics;
    public final AuthStateHolder authStateSource;

    public AuthSessionManager(AccountSession sessionStore, ContactSource profileStore, ToggleItem authPreferences,
            ContactStore profileCache,
            AuthStateHolder authStateSource,
            DeepLinkHandler accountService, TrackerDispatcher analytics) {
        this.sessionStore = sessionStore;
        this.profileStore = profileStore;
        this.authPreferences = authPreferences;
        this.profileCache = profileCache;
        this.accountService = accountService;
        this.analytics = analytics;
        this.authStateSource = authStateSource;
    }

    @Override
    public boolean isAuthorized() {
        // Blocks until the store emits its first authorized flag; isLoggedIn, isAvailable and
        // isConnected all return this same value.
        return sessionStore.observeAuthorized()
                .blockingFirst();
    }

    @Override
    public Observable<Optional<Account>> observeAccount() {
        // Each present account is wrapped in a new Account built from the stored one; absent stays
        // absent.
        return sessionStore.observeAccount().map(
                account -> Optional.fromNullable(
                        account.isPresent() ? new Account(account.get()) : null
                )
        );
    }

    @Override
    public String getDeviceId() {
        // Null when the stored device id is absent.
        return sessionStore.observeDeviceId()
                .blockingFirst()
                .orNull();
    }

    @Override
    public Single<AuthResult> handleDeepLink(Intent intent) {
        return accountService.parseIntent(intent);
    }

    @Override
    public void setLoginEnabled(boolean persistent) {
        // Sets the toggle first, then starts cleanup, which subscribes and returns without keeping
        // the subscription.
        authPreferences.setEnabled(persistent);
        cleanup();
    }

    @Override
    public void cleanup() {
        sessionStore.getCleanupAction().subscribe();
    }

    @Override
    public void setLabel(String phoneNumber) {
        authPreferences.setLabel(phoneNumber);
    }

    @Override
    public boolean isOnboardingComplete() {
        return observeAccount()
                .map(this::isOnboardingDone)
                .blockingFirst();
    }

    public final boolean isOnboardingDone(Optional<Account> optional) {
        // False when there is no account as well as for an account not yet onboarded.
        return optional.isPresent() && optional.get().isOnboarded();
    }

    @Override
    public boolean isAccountReady() {
        Optional<Account> account = sessionStore.observeAccount().blockingFirst();
        // Ready means a stored account with a non-zero passport uid and a non-empty token; for
        // example, uid 0 with a token is not ready.
        return account.isPresent() && account.get().getPassportUid() != 0L && !android.text.TextUtils.isEmpty(account.get().getToken());
    }

    @Override
    public boolean isLoginEnabled() {
        // Same rule as AuthFlowService.isSessionActive: toggle on or authorized.
        return authPreferences.isEnabled() || isAuthorized();
    }

    @Override
    public Observable<AuthState> observeAuthState() {
        return authStateSource.observeAuthState();
    }

    @Override
    public Single<Optional<String>> findSubscription(long userId) {
        return accountService.findSubscriptionId(userId);
    }

    @Override
    public Single<Optional<String>> authenticate() {
        // Only a present account passes; its uid and token fetch a subscription name, that name is
        // looked up in the cache, and cleanup runs for each result. singleOrError fails if the
        // chain emits nothing or more than once.
        return observeAccount()
                .filter(Optional::isPresent)
                .flatMapSingle(this::loadAccountForUser)
                .flatMap(this::registerPushToken)
                .doOnNext(this::refreshSession)
                .singleOrError();
    }

    public final SingleSource<Optional<String>> loadAccountForUser(Optional<Account> optional) throws Exception {
        return accountService.findSubscriptionName(optional.get().getPassportUid(), optional.get().getToken());
    }

    public final ObservableSource<Optional<String>> registerPushToken(Optional<String> optional) throws Exception {
        // An absent input becomes an absent lookup key rather than null.
        String name = optional.isPresent() ? optional.get() : null;
        return profileCache.lookupName(Optional.fromNullable(name));
    }

    public final void refreshSession(Optional<String> optional) throws Exception {
        cleanup();
    }

    @Override
    public Maybe<TokenInfo> observeToken() {
        // Skips absent accounts and a zero passport uid; singleElement then yields the user state,
        // completes empty if nothing was emitted, and errors if more than one arrives.
        return observeAccount()
                .filter(Optional::isPresent)
                .map(optional -> optional.get().getPassportUid())
                .filter(it -> it != 0)
                .flatMapMaybe(accountService::getUserState).singleElement();
    }

    @Override
    public Completable saveDeviceToken() {
        // getDeviceId runs at call time and blocks; only the handleUri call waits for
        // subscription.
        return saveTokenAsync(getDeviceId());
    }

    @Override
    public Completable saveTokenAsync(String deviceId) {
        // fromAction defers saveToken until subscription and turns a thrown exception into an
        // error.
        return Completable.fromAction(() -> saveToken(deviceId));
    }

    public final void saveToken(String deviceId) throws Exception {
        accountService.handleUri(deviceId);
    }

    @Override
    public boolean isLoggedIn() {
        return isAuthorized();
    }

    @Override
    public String getToken() {
        Optional<Account> account = sessionStore.observeAccount().blockingFirst();
        // Null when no account is stored; getUserId follows the same rule for the account id.
        return account.isPresent() ? account.get().getToken() : null;
    }

    @Override
    public String getUserId() {
        Optional<Account> account = sessionStore.observeAccount().blockingFirst();
        return account.isPresent() ? account.get().getAccountId() : null;
    }

    @Override
    public AuthState getAuthState() {
        return authStateSource.observeAuthState().blockingFirst();
    }

    @Override
    public void setUnauthorized(boolean unauthorized) {
        // true maps to UNAUTHORIZED and false to AUTHORIZED.
        authStateSource.setAuthState(unauthorized ? AuthState.UNAUTHORIZED : AuthState.AUTHORIZED);
    }

    @Override
    public boolean isAvailable() {
        return isAuthorized();
    }

    @Override
    public boolean isPhonish() {
        Optional<Account> account = sessionStore.observeAccount().blockingFirst();
        return account.isPresent() && account.get().isPhonish();
    }

    @Override
    public boolean isConnected() {
        return isAuthorized();
    }

}
