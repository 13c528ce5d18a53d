/*
 * Runs the sign-in, registration and profile flows against the remote auth API and keeps local
 * state in step. Remote results pass through completeAuthFlow, which rewrites the stored profiles,
 * caches the account and sets the auth state to AUTHORIZED; sessionState.cleanup then runs on
 * completion. The authPreferences toggle is checked after phone sign-in, disabled when
 * registration or a pending authorization goes through, and read by isSessionActive, isPendingAuth
 * and authenticateUser. Several helpers call blockingGet or blockingAwait on local stores, so they
 * block the thread the chain runs on.
 */
package app.auth.session;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import android.text.TextUtils;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import app.auth.api.AuthStateHolder;
import app.auth.api2.AuthApi;
import app.tracking2.TrackerDispatcher;

import model.Account;
import model.AuthResponse;
import model.Profile;

import common.util.CollectionUtils;

import domain.AuthRepository;
import domain.Repository;

import qf.ContactSource;
import qf.ContactStore;

import ui.base2.ToggleItem;

import ru.yandex.med.auth.entity.AuthState;
import ru.yandex.med.auth.entity.AuthorizationType;
import ru.yandex.med.auth.trackers.events.DeviceAccountCreatedEvent;

public class AuthFlowService implements AuthRepository {

    public final Repository sessionState;
    public final AuthApi remoteAuthApi;
    public final ToggleItem authPreferences;
    public final TrackerDispatcher analytics;
    public final ContactStore profileCache;
    public final ContactSource profileStore;
    public final AuthStateHolder authStateSource;

    public AuthFlowService(Repository sessionState, AuthApi remoteAuthApi, ToggleItem authPreferences,
            TrackerDispatcher analytics,
            ContactStore profileCache, ContactSource profileStore,
            AuthStateHolder authStateSource) {
        this.sessionState = sessionState;
        this.remoteAuthApi = remoteAuthApi;
        this.authPreferences = authPreferences;
        this.analytics = analytics;
        this.profileCache = profileCache;
        this.profileStore = profileStore;
        this.authStateSource = authStateSource;
    }

    @Override
    public boolean isSessionActive() {
        // Active if the login toggle is on or the session reports authorization; isPendingAuth is
        // the case where only the toggle is on.
        return authPreferences.isEnabled() || sessionState.isAuthorized();
    }

    @Override
    public boolean isPendingAuth() {
        return authPreferences.isEnabled() && !sessionState.isAuthorized();
    }

    @Override
    public Observable<AuthResponse> currentAuth() {
        return remoteAuthApi.getCurrentAuth();
    }

    @Override
    public Completable authByPhone(String rawPhoneNumber) {
        // Dispatches an event for each response, drops the values, and sets the toggle's checked
        // state only after the remote call completes; an error skips enableSession.
        return remoteAuthApi.authorizeByPhone(rawPhoneNumber)
                .doOnNext(authResult -> trackLogin(authResult))
                .ignoreElements()
                .doOnComplete(this::enableSession);
    }

    @Override
    public Observable<Optional<Account>> observeAccount() {
        // Yields an account only when exactly one is cached; zero or two cached entries both map
        // to Optional.absent().
        return profileCache.listNumbers().map(it -> Optional.fromNullable(
                CollectionUtils.isSingle(it) ? CollectionUtils.first(it) : null)
        );
    }

    @Override
    public Observable<AuthResponse> registerAuthFlow(long deviceId, Profile
            profile, String rawPhoneNumber, boolean shouldCall, boolean isAppMetricaEnabled,
            boolean isPushEnabled) {
        // For each response, in order: store deviceId as the passport uid, disable the toggle,
        // then persist through completeAuthFlow; cleanup runs once the whole stream completes.
        return remoteAuthApi.register(profile, rawPhoneNumber, shouldCall, isAppMetricaEnabled,
                isPushEnabled)
                .doOnNext(response -> response.getAccount().setPassportUid(deviceId))
                .doOnNext(response -> endPendingAuth(response))
                .flatMap(this::completeAuthFlow)
                .doOnComplete(sessionState::cleanup);
    }


    @Override
    public Observable<AuthResponse> resumeAuth() {
        // zip pairs the n-th cached-account emission with the n-th remote response and carries the
        // cached passport uid into the response; the cached account must be present, since get()
        // on an absent Optional throws.
        return Observable.zip(observeAccount(),
                currentAuth(), (accountOptional, response) -> {
                            response.getAccount().setPassportUid(accountOptional.get().getPassportUid());
                            return response;
                        })
                .flatMap(this::completeAuthFlow)
                .doOnComplete(sessionState::cleanup);
    }

    @Override
    public Observable<List<Profile>> loadProfiles() {
        return profileStore.loadAll();
    }

    @Override
    public Completable authByToken(String token) {
        return remoteAuthApi.verifyToken(token)
                .ignoreElements();
    }

    @Override
    public Observable<AuthorizationType> authorizationType() {
        return remoteAuthApi.getAuthorizationType();
    }

    @Override
    public Observable<AuthResponse> requestAuth(Account account) {
        // The device id is read on subscription; if it is null or empty the filter drops it and
        // the result completes without emitting or calling the API.
        return Observable
                .fromCallable(sessionState::getDeviceId)
                .filter(deviceId -> !TextUtils.isEmpty(deviceId))
                .flatMap(deviceId -> requestAuthFor(account, deviceId))
                .doOnNext(response -> response.getAccount().setPassportUid(account.getPassportUid()))
                .doOnNext(response -> applyAuthResult(account, response));
    }

    @Override
    public Single<String> createProfileFlow(Profile profile) {
        // singleOrError turns a remote stream with zero or several created profiles into an error,
        // so callers get exactly one stored key.
        return remoteAuthApi.createProfile(profile)
                .flatMapSingle(created -> fetchAccountForRequest(created))
                .singleOrError();
    }

    @Override
    public Completable authorizeWithPending(AuthResponse pendingAccount,
            long requestTimestamp,
            String authToken) {
        // retryAuth runs before releasePendingAuth, so authenticateUser still sees the toggle
        // enabled when it computes useProfile; in the other order it would always pass false.
        // requestTimestamp becomes the passport uid of the new account.
        return Observable.just(pendingAccount)
                .flatMap(account -> retryAuth(authToken, account))
                .doOnNext(newAccount -> newAccount.getAccount().setPassportUid(requestTimestamp))
                .doOnNext(newAccount -> releasePendingAuth(newAccount))
                .flatMap(prevAccount -> completeAuthFlow(prevAccount))
                .doOnComplete(sessionState::cleanup)
                .ignoreElements();
    }

    @Override
    public Completable deleteAuth(String token) {
        return remoteAuthApi.deleteAuth(token);
    }

    @Override
    public Single<String> updateProfileFlow(Profile profile) {
        // Each updated profile takes the local id of the stored one and is saved; singleOrError
        // requires exactly one emission.
        return remoteAuthApi.updateProfile(profile)
                .flatMapSingle(account -> mergeProfileAndFetch(profile, account))
                .singleOrError();
    }

    @Override
    public Single<Optional<Profile>> findProfile(String id) {
        return profileStore.findByKey(id);
    }

    public final void enableSession() throws Exception {
        authPreferences.setChecked(true);
    }

    public final void trackLogin(AuthResponse response) {
        analytics.dispatchEvent(new DeviceAccountCreatedEvent(response.getAccount().getAccountId()));
    }

    /**
     * concatArray subscribes to one step after another: profiles are cleared before the response's
     * profiles are written, so the stored set matches the response; the account is cached, and
     * only then is AUTHORIZED set. The response is emitted once every step completes, and a
     * failing step stops the rest.
     */
    public final Observable<AuthResponse> completeAuthFlow(AuthResponse response) {
        return Completable.concatArray(
                profileStore.clear(),
                profileStore.replaceAll(response.getProfiles()),
                profileCache.addNumber(response.getAccount()),
                Completable.fromAction(this::markAuthorized).hide())
                .toSingleDefault(response)
                .toObservable();
    }

    public final void markAuthorized() throws Exception {
        authStateSource.setAuthState(AuthState.AUTHORIZED);
    }

    /**
     * Blocks on the store lookup before choosing which completable to return.
     */
    public final SingleSource<String> fetchAccountForRequest(Profile profile) throws Exception {
        String profileId = profile.getProfileId();
        // Updates the profile if one with its key is stored, otherwise stores it (the source's
        // delete inserts). Either way the key is returned.
        return profileStore.findByKey(profileId)
                .blockingGet()
                .isPresent() ? profileStore.save(profile).toSingleDefault(profileId) :
                profileStore.delete(profile).toSingleDefault(profileId);
    }

    public final void endPendingAuth(AuthResponse result) throws Exception {
        authPreferences.setEnabled(false);
    }

    public final ObservableSource<? extends AuthResponse> retryAuth(String authToken, AuthResponse account) throws Exception {
        return authenticateUser(authToken, account);
    }

    public final void releasePendingAuth(AuthResponse account) throws Exception {
        authPreferences.setEnabled(false);
    }

    /**
     * Sets the token on the response's own account object before sending it. useProfile example:
     * two profiles with the toggle on gives true; no profiles gives false whatever the toggle.
     */
    public final Observable<? extends AuthResponse> authenticateUser(String authToken, AuthResponse account) {
        Account accountData = account.getAccount();
        accountData.setToken(authToken);
        boolean useProfile = !account.getProfiles()
                .isEmpty() && authPreferences.isEnabled();
        return remoteAuthApi.authorize(accountData, useProfile);
    }

    /**
     * Copies the caller's auth type onto the result, blocks until the account is cached, then
     * clears the session's cached state.
     */
    public final void applyAuthResult(Account account, AuthResponse result) throws Exception {
        result.getAccount().setCurrentAuthType(account.getCurrentAuthType());
        cacheProfile(result);
        sessionState.cleanup();
    }

    public final void cacheProfile(AuthResponse result) {
        profileCache.addNumber(result.getAccount()).blockingAwait();
    }

    public final ObservableSource<AuthResponse> requestAuthFor(Account account, String deviceId) throws Exception {
        return remoteAuthApi.authorize(account, false);
    }

    /**
     * Copies the local id of the profile stored under auth's key onto source, then saves source
     * and returns that key; if no profile is stored, get() throws and the Single fails.
     */
    public final SingleSource<String> mergeProfileAndFetch(Profile auth, Profile source) throws Exception {
        String key = auth.getProfileId();
        source.setLocalId(profileStore.findByKey(key)
                .blockingGet()
                .get()
                .getLocalId());
        return profileStore.save(source).toSingleDefault(key);
    }

}
