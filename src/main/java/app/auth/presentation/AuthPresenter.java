/*
 * Runs the sign-in screen as a chain of RxJava calls and hands each outcome to the router. Each
 * chain works on ioScheduler and handles its result on mainScheduler. A uid comes either from the
 * deep-link sign-in result or from a stored account. That uid is looked up for a token, the token
 * is registered, the current auth is loaded and a profile created, and the required profile
 * operation then picks the screen the router opens. Every failure ends in failWithCode, which
 * hides progress, tracks the failure and passes a numeric code to the router. Injection and
 * setArguments must both finish before start, because the chains read those fields.
 */
package app.auth.presentation;

import android.annotation.SuppressLint;
import android.content.Intent;

import error.ErrorConsumerFactory;
import app.profile.ProfileFieldsListener;
import app.tracking2.TrackerDispatcher;

import com.fernandocejas.arrow.optional.Optional;

import domain.AuthRepository;
import domain.LogoutRepository;
import domain.ProfileRequirementsRepository;
import domain.Repository;

import io.sentry.android.core.SentryLogcatAdapter;

import model.Account;
import model.AuthResponse;

import moxy.MvpPresenter;

import passport.AuthResult;

import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.entity.AuthorizationType;
import ru.yandex.med.auth.trackers.errors.FailAuthEvent;
import ru.yandex.med.auth.trackers.events.AuthScreenEnterEvent;
import ru.yandex.med.auth.trackers.events.AuthUpdateSuccessEvent;
import ru.yandex.med.auth.trackers.events.SuccessAuthEvent;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor.ProfileFields;
import ru.yandex.med.http_client.entity.error.NotFoundException;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class AuthPresenter extends MvpPresenter<AuthView> {

  public TrackerDispatcher eventBus;
  public LogoutRepository authInteractor;
  public AuthRepository accountInteractor;
  public ProfileRequirementsRepository profileInteractor;
  public Repository sessionInteractor;
  public ProfileFieldsListener router;
  public ErrorConsumerFactory errorHandler;
  public Scheduler ioScheduler;
  public Scheduler mainScheduler;
  /**
   * Push token from setArguments, passed on by createProfile and by the AUTH_OPERATION_REQUIRED
   * route; the token parameter of registerPushToken shadows it and is a different value.
   */
  public String pushToken;
  /**
   * Read by the switch in getProfileFields, so it must be non-null by then: a switch on a null
   * String throws NullPointerException.
   */
  public String profileFlow;
  /**
   * When false, checkExistingAccount makes no stored-account lookup and goes straight to
   * openNextScreen.
   */
  public boolean checkPassport;
  public boolean isAuthFlow;
  public boolean isRetryFlow;
  public boolean isFinished;
  /**
   * Set by loadAccount and read later by the tracking events and the AUTH_OPERATION_REQUIRED
   * route; it stays 0 until an account is loaded.
   */
  public long passportUid;

  public void setArguments(String profileFlow, String token, boolean isCheckPassport,
      boolean isAuthFlow, boolean isRetryFlow, boolean isFinished) {
    this.pushToken = token;
    this.profileFlow = profileFlow;
    this.checkPassport = isCheckPassport;
    this.isAuthFlow = isAuthFlow;
    this.isRetryFlow = isRetryFlow;
    this.isFinished = isFinished;
  }

  /**
   * Progress is shown first so the view state records it even with no view attached. The auth flow
   * starts the login screen at once, otherwise a stored account is looked for; the enter event is
   * sent in both cases.
   */
  public void start() {
    getViewState().showProgress(true);

    if (isAuthFlow) {
      router.onFinished();
    } else {
      checkExistingAccount();
    }

    eventBus.dispatchEvent(new AuthScreenEnterEvent(isAuthFlow));
  }

  @SuppressLint("CheckResult")
  public void handleIntent(Intent intent) {
    sessionInteractor.handleDeepLink(intent)
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribe(this::onAuthResult, this::onAuthError);
  }

  public final void onAuthError(Throwable throwable) throws Exception {
    failWithCode(3);
  }

  /**
   * Success continues with its uid, Failure ends with code 3 and Cancelled with code 4; any other
   * subtype does nothing.
   */
  public final void onAuthResult(AuthResult result) throws Exception {
    if (result instanceof AuthResult.Success) {
      AuthResult.Success success = (AuthResult.Success) result;
      loadAccount(success.getUid());
    } else if (result instanceof AuthResult.Failure) {
      failWithCode(3);
    } else if (result instanceof AuthResult.Cancelled) {
      failWithCode(4);
    }
  }

  @SuppressLint("CheckResult")
  public final void checkExistingAccount() {
    // With the check off, or with no session available, the next screen opens without a lookup.
    if (!checkPassport || !sessionInteractor.isAvailable()) {
      openNextScreen();
      return;
    }

    sessionInteractor.observeAccount()
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribe(this::onAccountFound, errorHandler.createErrorConsumer());
  }

  @SuppressLint("CheckResult")
  public void loadAccount(long passportUid) {
    // The uid is stored before the lookup so later steps can read it. An empty Optional from
    // findSubscription sends the user to the next screen in onTokenResolved.
    this.passportUid = passportUid;
    sessionInteractor.findSubscription(passportUid)
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribe(token -> onTokenResolved(passportUid, token), errorHandler.createErrorConsumer());
  }

  @SuppressLint("CheckResult")
  public void checkProfileOperations() {
    // The field set is taken once, so the same array reaches both the request and the router.
    final ProfileFields[] fields = getProfileFields();
    profileInteractor.requiredOperation(fields)
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribe(operation -> onFlowOperation(fields, operation), errorHandler.createErrorConsumer());
  }

  public final void openNextScreen() {
    // Both branches restart login through the router; the retry flow uses onFinished and the other
    // flow onReset.
    if (isRetryFlow) {
      router.onFinished();
    } else {
      router.onReset();
    }
  }

  public final void resolveAccount(long passportUid, String token) {
    // The auth flow first authorizes with the token and then registers it; the other flow
    // registers it directly.
    if (isAuthFlow) {
      fetchAccountAndCreate(passportUid, token);
    } else {
      registerPushToken(passportUid, token);
    }
  }

  @SuppressLint("CheckResult")
  public final void fetchAccountAndCreate(long passportUid, String token) {
    // authByToken completes without a value, so on success createAccount registers the token; any
    // error ends with code 7.
    accountInteractor.authByToken(token)
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribe(() -> createAccount(passportUid, token), error -> onAccountCreateError(error));
  }

  @SuppressLint("CheckResult")
  public final void authenticateUser(long passportUid) {
    // When isFinished is set, the router's onCancelled closes the screen and no request is made.
    if (isFinished) {
      router.onCancelled();
    } else {
      getViewState().showProgress(true);

      // doOnError and doOnNext run on the thread that emits, which is ioScheduler unless the
      // source switches threads; only the subscriber callbacks move to mainScheduler. A
      // NotFoundException reaches onUnregisteredError, which sends the new-user event, and also
      // reaches onAccountFetchError, which still checks profile operations. doOnTerminate hides
      // progress before either subscriber callback runs.
      accountInteractor.currentAuth()
        .doOnError(error -> onUnregisteredError(error))
        .doOnNext(account -> trackSuccess(account))
        .subscribeOn(ioScheduler)
        .flatMapSingle(account -> createProfile(passportUid, account))
        .observeOn(mainScheduler)
        .doOnTerminate(() -> hideProgress())
        .subscribe(accountInfo -> onAccountLoaded(accountInfo), throwable -> onAccountFetchError(throwable));
    }
  }

  @SuppressLint("CheckResult")
  public final void registerPushToken(long passportUid, String pushToken) {
    // logoutAccount gets the uid and the resolved token. On completion authenticateUser runs for
    // that uid, and any error ends with code 1.
    authInteractor.logoutAccount(passportUid, pushToken)
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribe(() -> onAuthenticated(passportUid), throwable -> onLoginError(throwable));
  }

  /**
   * Example: a cancelled deep link gives code 4, so progress is hidden, a CANCEL event is sent and
   * the router finishes with extra 4.
   */
  public void failWithCode(int stepCode) {
    getViewState().showProgress(false);

    trackFailure(stepCode);

    router.onStepChanged(stepCode);
  }

  @SuppressLint("SwitchIntDef")
  public final void trackFailure(int stepCode) {
    // Codes 0, 1, 2, 3 and 7 count as errors and code 4 as a cancel. Any other code sends no event
    // but still reaches the router.
    switch (stepCode) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 7:
        eventBus.dispatchEvent(new FailAuthEvent(isAuthFlow, FailAuthEvent.Type.ERROR));
        break;
      case 4:
        eventBus.dispatchEvent(new FailAuthEvent(isAuthFlow, FailAuthEvent.Type.CANCEL));
        break;
    }
  }

  public final ProfileFields[] getProfileFields() {
    // Example: "pills" selects nameAndPhoneFields; any value outside the three cases, such as
    // "other", keeps defaultFields.
    ProfileFields[] fields = ProfileDataDescriptor.defaultFields;
    switch (profileFlow) {
      case "promo":
        fields = ProfileDataDescriptor.defaultFieldsAlias;
        break;
      case "pills":
        fields = ProfileDataDescriptor.nameAndPhoneFields;
        break;
      case "garvavo":
        fields = ProfileDataDescriptor.fallbackFields;
        break;
    }
    return fields;
  }

  public final void onAuthenticated(long passportUid) throws Exception {
    authenticateUser(passportUid);
  }

  public final Single<AuthResponse> createProfile(long passportUid, AuthResponse account) throws Exception {
    // Waits for authorizeWithPending to complete and then emits the same response, so the chain
    // goes on with it.
    return accountInteractor
      .authorizeWithPending(account, passportUid, pushToken)
      .toSingleDefault(account);
  }

  public final void onFlowOperation(ProfileFields[] fields, AuthReqOperation operation) throws Exception {
    dispatchOperation(operation, fields);
  }

  public final void onAccountLoaded(AuthResponse account) throws Exception {
    checkProfileOperations();
  }

  public final void hideProgress() throws Exception {
    getViewState().showProgress(false);
  }

  public final void onAccountFetchError(Throwable throwable) throws Exception {
    // Every failure is logged first. A NotFoundException still goes on to the profile check;
    // anything else ends with code 0.
    SentryLogcatAdapter.e(AuthPresenter.class.getName(), "Error on account creation", throwable);
    if (throwable instanceof NotFoundException) {
      checkProfileOperations();
    } else {
      failWithCode(0);
    }
  }

  public final void onLoginError(Throwable throwable) throws Exception {
    failWithCode(1);
  }

  public final void onTokenResolved(long passportUid, Optional<String> token) throws Exception {
    if (token.isPresent()) {
      resolveAccount(passportUid, token.get());
    } else {
      openNextScreen();
    }
  }

  public final void onAccountFound(Optional<Account> accountOptional) throws Exception {
    // A uid of 0 counts as no account, so only a stored account with a nonzero uid is loaded.
    if (accountOptional.isPresent() && accountOptional.get().getPassportUid() != 0) {
      loadAccount(accountOptional.get().getPassportUid());
    } else {
      openNextScreen();
    }
  }

  @SuppressLint("CheckResult")
  public final void observeAuthType() {
    // Used only to build the new-user event, so a failure here does not change the sign-in chain.
    accountInteractor.authorizationType()
      .subscribeOn(ioScheduler)
      .observeOn(mainScheduler)
      .subscribe(this::onAuthorizationType, throwable -> {
      });
  }

  public final void onUnregisteredError(Throwable throwable) throws Exception {
    if (throwable instanceof NotFoundException) {
      // Login is enabled again for an unknown account before the account is reported as a new
      // user.
      sessionInteractor.setLoginEnabled(true);
      observeAuthType();
    }
  }

  public final void onAuthorizationType(AuthorizationType authorizationType) throws Exception {
    eventBus.dispatchEvent(SuccessAuthEvent.ofNewUser(String.valueOf(passportUid), authorizationType));
  }

  public final void createAccount(long passportUid, String token) throws Exception {
    registerPushToken(passportUid, token);
  }

  public final void onAccountCreateError(Throwable throwable) throws Exception {
    failWithCode(7);
  }

  public final void trackSuccess(AuthResponse info) {
    if (isAuthFlow) {
      eventBus.dispatchEvent(new AuthUpdateSuccessEvent());
    } else {
      // The existing-user event combines the account id and auth type from the response with the
      // stored passportUid.
      final Account account = info.getAccount();
      final String accountId = account.getAccountId();
      eventBus.dispatchEvent(SuccessAuthEvent.ofExistingUser(accountId, String.valueOf(passportUid), account.getCurrentAuthType()));
    }
  }

  public final void dispatchOperation(AuthReqOperation operation, ProfileFields[] fields) {
    // Only AUTH_OPERATION_REQUIRED passes the uid and push token on. The agreements and phone
    // operations both go to onFieldsSaved, and any other operation closes the screen through
    // onCancelled.
    switch (operation) {
      case AUTH_OPERATION_REQUIRED:
        router.onFieldsUpdated(fields, passportUid, pushToken);
        break;
      case AGREEMENTS_CONFIRMATION_REQUIRED:
      case PHONE_OPERATION_REQUIRED:
        router.onFieldsSaved(fields);
        break;
      case PROFILE_OPERATION_REQUIRED:
        router.onFieldsLoaded(fields);
        break;
      default:
        router.onCancelled();
        break;
    }
  }
}
