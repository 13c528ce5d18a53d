/*
 * Drives the account screen. It reads account, token and profile data from the repositories on
 * ioScheduler, maps the data to booleans or ids, and pushes the results to the view on uiScheduler
 * through getViewState(). loadScreenData is the refresh point: it runs on every onViewShown and
 * after resumeAuth or logout completes. Click handlers mostly send a tracking event and call the
 * navigator. A debug-mode flag lives in accountPrefs; a password hash check turns it on and the
 * multi-tap gesture turns it off.
 */
package settings.account;

import io.reactivex.Scheduler;

import model.Account;
import model.Profile;

import error.ErrorConsumerFactory;

import com.fernandocejas.arrow.optional.Optional;

import app.preferences.SettingsStore;

import analytics.event.ChangeAccountEvent;
import analytics.event.EditProfileEvent;

import app.ui.base2.SubscriptionPresenter;

import app.util.StringUtils;

import domain.AuthRepository;
import domain.LogoutRepository;
import domain.Repository;

import app.resources2.StringResolver;

import app.ui.menu.LicenseMenuItem;
import app.ui.menu.SupportMailMenuItem;
import app.ui.menu.SupportTelegramMenuItem;

import app.tracking2.TrackerDispatcher;

import app.hash.Md5Hasher;

import app.garnezo.events.EditNameClickedEvent;
import app.garnezo.events.EditPhoneClickedEvent;
import app.garnezo.events.LoginButtonClickedEvent;

public class AccountPresenter extends SubscriptionPresenter<AccountView> {

    /**
     * Source of the account and token streams and of isAuthorized; separate from
     * accountRepository, which serves resumeAuth and loadProfiles.
     */
    public Repository authRepository;
    /**
     * Two dispatchers of the same type: metrica receives the menu item events and analytics the
     * click and profile events.
     */
    public TrackerDispatcher metrica;
    public TrackerDispatcher analytics;
    public ErrorConsumerFactory errorConsumer;
    /**
     * Holds the persisted debug-mode flag, read with isActive and written with setEnabled.
     */
    public SettingsStore accountPrefs;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;
    public AuthRepository accountRepository;
    public AccountNavigator navigator;
    public StringResolver sessionStore;
    public LogoutRepository logoutRepository;

    public AccountPresenter() {
    }

    public void onViewShown() {
        loadScreenData();
    }

    /**
     * Order: account text, then the synchronous login state, then the merge and token streams.
     * applyLoginState sets the login button from isAuthorized at once, and loadLoginState sets it
     * again later from the token stream; that later value is the one left on screen.
     */
    public final void loadScreenData() {
        loadAccountInfo();
        applyLoginState();
        loadMergeState();
        loadLoginState();
    }

    /**
     * Shows the id only when the account is present and StringUtils.isEmpty rejects its id; an
     * account whose id is "" falls through to hideAccountId.
     */
    public final void applyAccountId(Optional<Account> accountOptional) throws Exception {
        if (accountOptional.isPresent() && !StringUtils.isEmpty(accountOptional.get().getAccountId())) {
            getViewState().showAccountId(accountOptional.get().getAccountId());
        } else {
            getViewState().hideAccountId();
        }
    }

    public final void hideProgress() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * The event is sent on every tap, and the error appears only when canOpenBrowser returns
     * false.
     */
    public void onHelpClicked() {
        metrica.dispatchEvent(new LicenseMenuItem());
        if (!navigator.canOpenBrowser()) {
            getViewState().showNoBrowserError();
        }
    }

    public void onRefreshClicked() {
        analytics.dispatchAll(new EditPhoneClickedEvent(), new ChangeAccountEvent());
        loadAccountId();
    }

    public final void loadMergeState() {
        // Each account emission is mapped through isMergeAvailable, so the merge button follows
        // later account changes as well.
        subscribe(3, authRepository.observeAccount()
                .map(this::isMergeAvailable)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::applyMergeVisibility, errorConsumer.createErrorConsumer()));
    }

    public final void loadLoginState() {
        // Any token emission counts as logged in. If the stream ends without emitting, the
        // fallback is authRepository.isAuthorized() as evaluated when this chain is built, not
        // when it ends.
        subscribe(4, authRepository.observeToken()
                .map(it -> true)
                .defaultIfEmpty(authRepository.isAuthorized())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::applyLoginVisibility, errorConsumer.createErrorConsumer()));
    }

    public final void loadAccountInfo() {
        subscribe(0, authRepository.observeAccount()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::applyAccountId, errorConsumer.createErrorConsumer()));
    }

    public void onRetryClicked() {
        navigator.refreshAccount();
    }

    public void onSupportClicked() {
        navigator.openSupport();
    }

    public void onAboutClicked() {
        navigator.openTerms();
    }

    /**
     * The debug button follows the stored flag, and the multi-tap gesture is attached only when
     * the flag is off.
     */
    public final void applyDebugState() {
        boolean active = accountPrefs.isActive();
        getViewState().activateDebugFeature(active);
        if (!active) {
            getViewState().initDebugGesture();
        }
    }

    public final void applyMergeVisibility(Boolean amount) throws Exception {
        getViewState().showMergeAccount(amount);
    }

    /**
     * Progress is shown before the request. The account is loaded from the server and stored
     * (resumeAuth) before the screen data is read again.
     */
    public final void loadAccountId() {
        getViewState().showProgress(true);
        // ignoreElements keeps only completion or error. doFinally sits after observeOn, so on
        // success or error hideProgress runs on uiScheduler; loadScreenData runs only on success.
        subscribe(5, accountRepository.resumeAuth()
                .ignoreElements()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally(this::hideProgress)
                .subscribe(this::loadScreenData, errorConsumer.createErrorConsumer()));
    }

    /**
     * The two buttons are always opposite: true shows logout and hides login.
     */
    public final void applyLoginVisibility(Boolean isLoggedIn) {
        getViewState().showLogoutButton(isLoggedIn);
        getViewState().showLoginButton(!isLoggedIn);
    }

    public void onPrivacyClicked() {
        metrica.dispatchEvent(new SupportMailMenuItem());
        navigator.openRoles();
    }

    /**
     * Synchronous part of the refresh: the authorized-only group and the login button both follow
     * isAuthorized at the moment of the call.
     */
    public final void applyLoginState() {
        getViewState().showAuthorizedUserSettings(authRepository.isAuthorized());
        getViewState().showLoginButton(!authRepository.isAuthorized());
    }

    public void onMergeClicked() {
        if (!navigator.isLoggedIn()) {
            getViewState().showNoBrowserError();
        }
    }

    /**
     * Signs out of the current session (its token), then shows the screen signed out.
     */
    public void onLogoutClicked() {
        // The token is read when the tap happens. On error the consumer handles it and the screen
        // is not reloaded.
        subscribe(6, logoutRepository.logout(authRepository.getToken())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::loadScreenData, errorConsumer.createErrorConsumer()));
    }

    public void onCloseClicked() {
        navigator.goBack();
    }

    public final void enableDebugMode() {
        AccountView viewState = getViewState();
        accountPrefs.setEnabled(true);
        viewState.showModeActivatedMessage();
        viewState.activateDebugFeature(true);
    }

    /**
     * Calling trim means code must not be null, and leading or trailing spaces are dropped before
     * hashing, so " 1234 " and "1234" give the same result.
     */
    public void checkDebugCode(String code) {
        // The debug mode is unlocked when the hash of the entered code matches the stored one.
        if ("4fcbff10b8cc9dcd5fb2d3b5d5c186c2".equals(Md5Hasher.hash(code.trim()))) {
            enableDebugMode();
        } else {
            getViewState().showWrongCodeError();
        }
    }

    /**
     * Reached from the multi-tap gesture. With the flag off it only opens the password form, and
     * the flag changes later in enableDebugMode; with the flag on it clears the flag and hides the
     * debug button.
     */
    public void disableDebugMode() {
        if (!accountPrefs.isActive()) {
            getViewState().showPasswordForm();
            return;
        }
        accountPrefs.setEnabled(false);
        getViewState().activateDebugFeature(false);
    }

    public void onFeedbackClicked() {
        metrica.dispatchEvent(new SupportTelegramMenuItem());
        navigator.openFeedback();
    }

    public void onTermsClicked() {
        analytics.dispatchEvent(new LoginButtonClickedEvent());
        navigator.openSettings();
    }

    public void onBackClicked() {
        navigator.openLogin();
    }

    /**
     * Profiles are flattened and filtered by isDefault, and singleOrError succeeds only with
     * exactly one default profile. None gives NoSuchElementException and two or more give
     * IllegalArgumentException; both go to showLoadError instead of the shared error consumer.
     */
    public void checkMergeAccounts() {
        subscribe(1, accountRepository.loadProfiles()
                .flatMapIterable(it -> it)
                .filter(Profile::isDefault)
                .singleOrError()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::linkAccount, this::showLoadError));
    }

    /**
     * Sends two analytics events, then hands the profile id to the navigator with request code 2.
     */
    public final void linkAccount(Profile account) {
        analytics.dispatchAll(new EditNameClickedEvent(), new EditProfileEvent(account.getProfileId()));
        navigator.linkAccountId(2, account.getProfileId());
    }

    public final void showLoadError(Throwable error) {
        getViewState().showError(error);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        applyDebugState();
    }

    /**
     * All three conditions must hold; isAuthorized is checked last, and only when the account is
     * present and phonish.
     */
    public final Boolean isMergeAvailable(Optional<Account> account) throws Exception {
        return account.isPresent() && account.get().isPhonish() && authRepository.isAuthorized();
    }
}
