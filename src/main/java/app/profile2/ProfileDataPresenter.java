/*
 * Drives a form that edits or creates a patient profile and records the account's consent flags,
 * reacting to account and profile streams and to the view's clicks. setParams must run before the
 * first view attach, because onFirstViewAttach and most handlers read the operation type and
 * profile id from params. Loaded profiles fill profileId, patientCategory and isDefaultProfile,
 * and the auth type fills isNotPhonish; validation and the save builders read these back. Types 1
 * to 3 save through createProfile and type 4 through saveProfile, and both end in
 * handleAuthResponse, which either opens phone verification or closes the screen.
 */
package app.profile2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import model.Account;
import model.AuthResponse;
import model.Profile;
import bg.ProfileBuilder;
import model.ProfileObserver;

import app.profile.ProfileLoader;

import com.fernandocejas.arrow.optional.Optional;

import utils.DateUtils;

import analytics.EditProfileReadyEvent;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gender.GenderMapper;

import domain.AuthRepository;
import domain.PhoneVerificationRepository;
import domain.ProfileRequirementsRepository;
import domain.Repository;

import ru.yandex.med.auth.entity.AuthorizationType;
import ru.yandex.med.auth.entity.PatientCategory;
import ru.yandex.med.auth.entity.error.WrongPhoneVerificationException;
import ru.yandex.med.auth.implementation.events.StartEditProfileEvent;
import ru.yandex.med.auth.trackers.events.ProfileDataOpenedEvent;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.http_client.entity.error.AlreadyExistsException;
import ru.yandex.med.http_client.entity.error.UnprocessableEntityException;
import ru.yandex.med.kit.ui.base.SubscriptionPresenter;

import error.ErrorConsumerFactory;

import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingFailure;

/**
 * Each long-lived subscription is passed to subscribe under its own numeric key, from 1 to 9;
 * loadProfiles, observeDefaultProfile and saveProfile subscribe without a key.
 */
public class ProfileDataPresenter extends SubscriptionPresenter<RegistrationView> {

    /**
     * Log tag used for every error this class logs.
     */
    public static final String TAG = "v0";

    /**
     * Collects validation error codes; validateField and isBirthDateInvalid report to it under
     * numeric types.
     */
    public ValidationTracker validationTracker = new ValidationTracker(getViewState());
    /**
     * Fields the form requires, appended from params in setParams; isFieldRequired and both
     * profile builders read this list.
     */
    public List<ProfileDataDescriptor.ProfileFields> profileFields = new ArrayList<>();

    /**
     * Starts as ADULT and is replaced by the category of each loaded profile, so a save keeps the
     * category of the profile being edited.
     */
    public PatientCategory patientCategory = PatientCategory.ADULT;

    /**
     * Whether the shown profile is the account holder's own; saving keeps it so.
     */
    public boolean isDefaultProfile;

    /**
     * Screen arguments, which also hold the current profile id; the load handlers and
     * onProfileIdSet overwrite that id so later saves go to the same profile.
     */
    public ProfileDataDescriptor.Params params;
    public ProfileLoader router;
    public AuthRepository authInteractor;
    public Repository authRepository;
    public ProfileRequirementsRepository defaultProfileRepository;
    public PhoneVerificationRepository profileRepository;
    public ErrorConsumerFactory errorConsumer;
    public GenderMapper stringFormatter;
    public Scheduler mainScheduler;
    public Scheduler ioScheduler;
    public TrackerDispatcher errorReporter;
    /**
     * True when the account is not phonish; set from the account and from the authorization type,
     * and read by isFieldRequired for the phone field and by notifyCreateAccount.
     */
    public boolean isNotPhonish;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // params must already be set here, or this first read of it throws a NullPointerException.
        notifyEditGarnezo();
        // Only operation types 1, 2 and 3 start work here; for type 4 the auth type stream later
        // calls notifyCreateAccount.
        handleOperationType(getProfileOperationType());
        subscribeToPhoneChanges();
        subscribeToAuthTypeChanges();
    }

    public void setParams(ProfileDataDescriptor.Params params) {
        // Appends rather than replaces, so a second call leaves duplicate entries; contains checks
        // still give the same answer.
        profileFields.addAll(Arrays.asList(params.getProfileFields()));
        this.params = params;
        getViewState().setBackButtonEnabled(params.isBackButtonEnabled());
    }

    @SuppressLint("SwitchIntDef")
    public final void handleOperationType(int operationType) {
        switch (operationType) {
            // Type 2 loads the profile once, by id or the default one when no id is set, and
            // reports an update event unless opened from Garnezo.
            case 2:
                loadProfiles();
                subscribeToAuthEntity();
                notifyUpdateAccount();
                break;
            // Type 3 follows the default profile stream instead of loading once.
            case 3:
                subscribeToAuthEntity();
                observeDefaultProfile();
                notifyUpdateAccount();
                break;
            // Type 1 only shows the account phone and reports that the screen opened.
            case 1:
                subscribeToAuthEntity();
                errorReporter.dispatchEvent(new ProfileDataOpenedEvent());
                break;
        }
    }

    public final void subscribeToAuthTypeChanges() {
        // Key 6: each account first updates the phone field on the main thread; only an absent
        // account or one needing an auth type check goes on to request the authorization type on
        // the io scheduler. An error ends the stream and hides the phone field through
        // onAuthTypeError.
        subscribe(6,
                authRepository.observeAccount()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .doOnNext(this::onAuthTypeFiltered)
                        .filter(authEntity -> !authEntity.isPresent() || authEntity.get().needsAuthTypeCheck())
                        .observeOn(ioScheduler)
                        .flatMap(this::requestAuthType)
                        .observeOn(mainScheduler)
                        .subscribe(this::onAuthTypeReceived, this::onAuthTypeError)
        );
    }

    public final void subscribeToPhoneChanges() {
        // Key 5: every present account refreshes which consent checkboxes are shown; absent values
        // are dropped so onAuthEntityViewUpdate can call get without a check.
        subscribe(5, authRepository.observeAccount()
                .filter(Optional::isPresent)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onAuthEntityViewUpdate, errorConsumer.createErrorConsumer()));
    }

    public final int getProfileOperationType() {
        return params.getProfileOperationType();
    }

    /**
     * The value is checked as a birth date: a non-empty value that fails isBirthDateInvalid
     * returns and leaves any shown error in place, while an empty or acceptable one clears the
     * birth date error.
     */
    public void onSurnameChecked(String surname) {
        if (!TextUtils.isEmpty(surname) && isBirthDateInvalid(surname)) {
            return;
        }
        getViewState().clearBirthDateError();
    }

    public void onSaveClicked(String surname,
                              String phone,
                              String birthDate,
                              String gender,
                              Boolean licenceAgreementChecked,
                              Boolean medicalAgreementChecked,
                              Boolean promoAgreementChecked) {
        // Old warnings are cleared first so only this attempt's errors remain.
        getViewState().clearWarnings();

        // A null flag counts as accepted, so a consent the view does not report never blocks
        // saving.
        boolean isLicenceAgreed = licenceAgreementChecked == null || licenceAgreementChecked;

        boolean isMedicalAgreed = medicalAgreementChecked == null || medicalAgreementChecked;

        boolean isPromoAgreed = promoAgreementChecked == null || promoAgreementChecked;

        // isFormValid always runs first and tracks its errors even when a consent is missing;
        // promo consent is passed on but never gates the save. Example: licence null and medical
        // false give isMedicalAgreed false, so nothing is submitted.
        if (isFormValid(surname, phone, birthDate, gender) && isLicenceAgreed && isMedicalAgreed) {
            submitProfile(surname, phone, birthDate, gender, isLicenceAgreed, isMedicalAgreed, isPromoAgreed);
        }
    }

    public void onConsentChanged(Boolean licenceAgreementChecked, Boolean medicalAgreementChecked) {
        boolean isLicenceAgreed = licenceAgreementChecked == null || licenceAgreementChecked;
        boolean isMedicalAgreed = medicalAgreementChecked == null || medicalAgreementChecked;

        // Same null-means-accepted rule as onSaveClicked, so the next button matches the save
        // gate.
        boolean isNextEnabled = isLicenceAgreed && isMedicalAgreed;
        getViewState().setNextButtonEnabled(isNextEnabled);
    }

    /**
     * Each link handler only forwards to one router method; which document or page opens is
     * decided by the router.
     */
    public void onTermsClicked() {
        router.cancel();
    }

    public void onAgreementClicked() {
        router.release();
    }

    public void onPrivacyClicked() {
        router.retry();
    }

    public void onCloseRequested() {
        router.load();
    }

    public void subscribeToProfileUpdates() {
        // Key 7 keeps the phone and consent checkboxes in step with the account.
        subscribe(7, authInteractor.observeAccount()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onAccountLoaded, errorConsumer.createErrorConsumer()));
        // Key 8 runs only when an id is known, since getProfileObservable would otherwise fall
        // back to the default profile.
        if (params.getProfileId() != null) {
            subscribe(8, getProfileObservable(params.getProfileId())
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(this::onProfileRefreshed, this::onProfileRefreshError));
        }
    }

    /**
     * Shows checkboxes only for consents not yet accepted, and always the promo one. Example:
     * medical accepted and licence not hides the medical box, shows the licence box and sets
     * checked state (true, false, promo flag); with neither accepted the checked state is left as
     * the view has it.
     */
    public final void onAccountLoaded(Optional authEntityOptional) throws Exception {
        if (authEntityOptional.isPresent()) {
            Account account = (Account) authEntityOptional.get();
            RegistrationView viewState = getViewState();
            if (account.getPhone() != null) {
                viewState.showPhoneNumber(account.getPhone());
            }
            boolean isMedicalAgreed = account.isMedicalInterferenceAgreementAccepted();
            boolean isLicenceAgreed = account.isAgreementAccepted();
            viewState.setMedicalAgreementVisible(!isMedicalAgreed);
            viewState.setLicenceAgreementVisible(!isLicenceAgreed);
            viewState.setPromoAgreementVisible(true);
            if (isMedicalAgreed || isLicenceAgreed) {
                viewState.setAgreementsCheckedState(isMedicalAgreed, isLicenceAgreed, account.isPromoAgreementAccepted());
            }
        }
    }

    /**
     * Stores the profile's id, category and default flag so a later save updates this same
     * profile, then shows it and any child warning; onProfilesLoaded and onDefaultProfile do the
     * same.
     */
    public final void onProfileRefreshed(Optional profileOptional) throws Exception {
        if (profileOptional.isPresent()) {
            Profile profile = (Profile) profileOptional.get();
            params.setProfileId(profile.getProfileId());
            patientCategory = profile.getPatientCategory();
            isDefaultProfile = profile.isDefault();
            getViewState().showProfile(profile);
            showChildWarning(profile);
        }
    }

    /**
     * Logged and reported only; the view is left unchanged.
     */
    public final void onProfileRefreshError(Throwable throwable) throws Exception {
        SentryLogcatAdapter.e(TAG, "Refresh profile on resume error", throwable);
        errorReporter.dispatchFailure(new TrackingFailure("ProfileDataPresenter: Refresh profile on resume error", throwable));
    }

    public final void onAuthEntityForEvent(Optional accountOptional) throws Exception {
        int operationType = getProfileOperationType();
        // Types 3 and 4 count as opened from the profile; get is called without a check because
        // observeAuthEntity filters out absent accounts.
        boolean isOpenedFromProfile = (operationType == 4 || operationType == 3);
        errorReporter.dispatchEvent(
                new EditProfileReadyEvent(isOpenedFromProfile, ((Account) accountOptional.get()).getAccountId())
        );
    }

    public final void onAuthEntityEventError(Throwable throwable) throws Exception {
        SentryLogcatAdapter.e(TAG, "Error on retrieving auth entity (account)", throwable);
        errorReporter.dispatchFailure(new TrackingFailure("Error on retrieving auth entity (account)", throwable));
    }

    public final void subscribeToAuthEntity() {
        // Key 2: shows the account phone each time the stream emits an account that has one.
        subscribe(2, authInteractor.observeAccount()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onAuthEntityLoadedForView, this::onAuthEntityLoadError));
    }

    @SuppressLint("CheckResult")
    public final void loadProfiles() {
        // One-off load kept under no key; results go to onProfilesLoaded.
        getProfileObservable(params.getProfileId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onProfilesLoaded, this::onProfilesError);
    }

    @SuppressLint("CheckResult")
    public final void observeAuthEntity() {
        // Key 9: reports the edit-ready event for each present account; started once a profile id
        // arrives or a registration succeeds.
        subscribe(9, authInteractor.observeAccount()
                .filter(Optional::isPresent)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onAuthEntityForEvent, this::onAuthEntityEventError));
    }

    @SuppressLint("CheckResult")
    public final void observeDefaultProfile() {
        // Delivers each default profile to onDefaultProfile on the main thread.
        defaultProfileRepository.observeProfile().toObservable().observeOn(mainScheduler).subscribeOn(ioScheduler).subscribe(
                this::onDefaultProfile,
                this::onDefaultProfileError
        );
    }

    public final void showChildWarning(Profile profile) {
        // A child profile with a birth date gets the same below-range birth date error as an age
        // under the limit.
        if (profile.getBirthDate() != null && profile.getPatientCategory() == PatientCategory.CHILD) {
            getViewState().showErrorBirthDateBelowRange();
        }
    }

    public final void createProfile(String surname,
                                    String phone,
                                    String birthDate,
                                    String gender,
                                    Boolean licenceAgreementChecked,
                                    Boolean medicalAgreementChecked,
                                    Boolean promoAgreementChecked) {
        // Progress is hidden by onSaveFinished when the chain terminates, on success or error
        // alike.
        getViewState().showProgress(true);

        // Key 1 chain: create or update the profile, store the returned id on the main thread,
        // read the current account, copy it with the new consent flags, send it through
        // requestAuth and pass the response to handleAuthResponse; an error from any step reaches
        // handleError.
        subscribe(1, buildUpdateObservable(surname, birthDate, gender)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnNext(this::onProfileIdSet)
                .observeOn(ioScheduler)
                .flatMap(this::requestAuthEntity)
                .map(accountOptional -> applyAgreements(
                        licenceAgreementChecked,
                        medicalAgreementChecked,
                        promoAgreementChecked,
                        accountOptional
                ))
                .flatMap(authInteractor::requestAuth)
                .observeOn(mainScheduler)
                .doOnTerminate(this::onSaveFinished)
                .subscribe(resultAccount -> onAuthEntityResult(phone, resultAccount), this::handleError));
    }

    public final void notifyCreateAccount() {
        // Only type 4 reports account creation; onAuthTypeReceived sets isNotPhonish just before
        // calling this.
        if (getProfileOperationType() == 4) {
            StartEditProfileEvent event = new StartEditProfileEvent(
                    StartEditProfileEvent.Type.CREATE_ACCOUNT,
                    isNotPhonish
            );
            errorReporter.dispatchEvent(event);
        }
    }

    public final void submitProfile(String surname,
                                    String phone,
                                    String birthDate,
                                    String gender,
                                    boolean licenceAgreementChecked,
                                    boolean medicalAgreementChecked,
                                    boolean promoAgreementChecked) {
        // Types 1 to 3 work on a profile, type 4 creates the account.
        switch (getProfileOperationType()) {
            // Values outside 1 to 4 match no case, so nothing is saved and no progress is shown.
            case 1:
            case 2:
            case 3:
                createProfile(surname, phone, birthDate, gender, licenceAgreementChecked, medicalAgreementChecked, promoAgreementChecked);
                break;
            case 4:
                saveProfile(surname, phone, birthDate, gender, licenceAgreementChecked, medicalAgreementChecked, promoAgreementChecked);
                break;
        }
    }

    public final void notifyUpdateAccount() {
        // Complements notifyEditGarnezo: a Garnezo opening reports EDIT_GARNEZO on attach, any
        // other reports UPDATE_ACCOUNT for types 2 and 3.
        if (!params.isOpenedFromGarnezo()) {
            StartEditProfileEvent event = new StartEditProfileEvent(
                    StartEditProfileEvent.Type.UPDATE_ACCOUNT,
                    !authRepository.isPhonish()
            );
            errorReporter.dispatchEvent(event);
        }
    }

    public final void loadAuthEntity(String phone) {
        // Key 3: after a save, reads the account and lets onAuthEntityCheck choose between phone
        // verification and closing.
        subscribe(3, authInteractor.observeAccount()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(authEntityOptional -> onAuthEntityCheck(phone, authEntityOptional), throwable -> onAuthEntityError(throwable)));
    }

    @SuppressLint("CheckResult")
    public final void saveProfile(String surname,
                                  String phone,
                                  String birthDate,
                                  String gender,
                                  boolean licenceAgreementChecked,
                                  boolean medicalAgreementChecked,
                                  boolean promoAgreementChecked) {
        getViewState().showProgress(true);
        // The profile is built without an id, and the gender text is passed through
        // fromLocalizedName before it goes into the profile.
        Profile profile = buildProfileRequest(surname, birthDate, stringFormatter.fromLocalizedName(gender));
        // Registration uses the passport uid from params; success starts the edit-ready event
        // through onProfileSaved, the response goes to handleAuthResponse, and progress is hidden
        // on either outcome.
        authInteractor.registerAuthFlow(params.getPassportUid(), profile, phone, promoAgreementChecked, medicalAgreementChecked, false)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnNext(this::onProfileSaved)
                .doOnTerminate(this::onProgressHidden)
                .subscribe(resultAccount -> onAccountSaved(phone, resultAccount),
                        throwable -> handleError(throwable));
    }

    public final Observable<String> buildUpdateObservable(String surname,
                                                       String birthDate,
                                                       String gender) {
        Profile profile = buildProfile(params.getProfileId(), surname, birthDate, stringFormatter.fromLocalizedName(gender));
        // No stored id means a new profile, so it is created; otherwise that id is updated. Either
        // flow emits a String that onProfileIdSet stores as the profile id.
        return (params.getProfileId() == null
                ? authInteractor.createProfileFlow(profile)
                : authInteractor.updateProfileFlow(profile)).toObservable();
    }

    public final Observable<Optional<Profile>> getProfileObservable(String profileId) {
        // A non-null id looks up that single profile; null follows the default profile instead.
        return profileId != null
                ? authInteractor.findProfile(params.getProfileId()).toObservable()
                : defaultProfileRepository.observeProfile().toObservable();
    }

    public final void notifyEditGarnezo() {
        if (params.isOpenedFromGarnezo()) {
            StartEditProfileEvent event = new StartEditProfileEvent(
                    StartEditProfileEvent.Type.EDIT_GARNEZO,
                    !authRepository.isPhonish()
            );
            errorReporter.dispatchEvent(event);
        }
    }

    public final void handleError(Throwable throwable) {
        // An unprocessable response shows the below-range birth date error; an existing account
        // closes the screen with an OK result and is reported; any other error is only reported,
        // leaving the form as it was.
        if (throwable instanceof UnprocessableEntityException) {
            getViewState().showErrorBirthDateBelowRange();
        } else if (throwable instanceof AlreadyExistsException) {
            router.close();
            errorReporter.dispatchFailure(
                    new TrackingFailure("ProfileDataPresenter: account already exists", throwable)
            );
        } else {
            errorReporter.dispatchFailure(
                    new TrackingFailure("ProfileDataPresenter: exception occurred on account change", throwable)
            );
        }
    }

    public final void onProfileIdSet(String resultProfile) throws Exception {
        params.setProfileId(resultProfile);
        observeAuthEntity();
    }

    public final Account copyAuthEntity(Account authEntity,
                                        Boolean licenceAgreementChecked,
                                        Boolean medicalAgreementChecked,
                                        Boolean promoAgreementChecked) {
        // Setters act on the new Account built from authEntity; a null flag leaves that field as
        // the constructor set it.
        Account copiedAccount = new Account(authEntity);
        if (licenceAgreementChecked != null) {
            copiedAccount.setAgreementAccepted(licenceAgreementChecked);
        }
        if (medicalAgreementChecked != null) {
            copiedAccount.setMedicalInterferenceAgreementAccepted(medicalAgreementChecked);
        }
        if (promoAgreementChecked != null) {
            copiedAccount.setPromoAgreementAccepted(promoAgreementChecked);
        }
        return copiedAccount;
    }

    /**
     * On the createProfile path the flags come boxed from primitive booleans, so all three are
     * always non-null and always applied.
     */
    public final Account applyAgreements(Boolean licenceAgreementChecked,
                                         Boolean medicalAgreementChecked,
                                         Boolean promoAgreementChecked,
                                         Optional accountOptional) throws Exception {
        return copyAuthEntity((Account) accountOptional.get(), licenceAgreementChecked, medicalAgreementChecked, promoAgreementChecked);
    }

    public final Observable<Optional<Account>> requestAuthEntity(String profileId) throws Exception {
        // The profile id is not read; each emitted id is mapped to authRepository's account
        // stream.
        return authRepository.observeAccount();
    }

    public final void onSaveFinished() throws Exception {
        getViewState().showProgress(false);
    }

    public final void onAuthEntityResult(String phone, AuthResponse result) throws Exception {
        handleAuthResponse(phone, result);
    }

    public final void onAccountSaved(String phone, AuthResponse result) throws Exception {
        handleAuthResponse(phone, result);
    }

    /**
     * Used for registration: no profile id and no default flag are set, unlike buildProfile. The
     * first value goes into the first name field and DateUtils.toBirthDate converts the birth date
     * text.
     */
    public final Profile buildProfileRequest(String surname, String birthDate, String gender) {
        return new ProfileBuilder(profileFields, null)
                .setFirstName(surname)
                .setBirthDate(DateUtils.toBirthDate(birthDate))
                .setGender(gender)
                .setCategory(patientCategory)
                .build();
    }

    /**
     * Same fields as buildProfileRequest, plus the given id, which is null for a new profile, and
     * the stored default flag.
     */
    public final Profile buildProfile(String profileId, String surname, String birthDate, String gender) {
        ProfileBuilder builder = new ProfileBuilder(profileFields, profileId);
        builder.setFirstName(surname)
                .setBirthDate(DateUtils.toBirthDate(birthDate))
                .setGender(gender)
                .setCategory(patientCategory);
        Profile profile = builder.build();
        profile.setDefault(isDefaultProfile);
        return profile;
    }

    public final void onProgressHidden() throws Exception {
        getViewState().showProgress(false);
    }

    public final void onAuthTypeFiltered(Optional authEntity) throws Exception {
        if (authEntity.isPresent()) {
            // Sets the phone field from the account's own flag before any authorization type
            // arrives, so it is right even when the filter skips the type request.
            isNotPhonish = !((Account) authEntity.get()).isPhonish();
            getViewState().setPhoneFieldVisible(isNotPhonish);
        }
    }

    public final Observable<AuthorizationType> requestAuthType(Optional authEntity) throws Exception {
        return authInteractor.authorizationType();
    }

    public final void onAuthTypeError(Throwable throwable) throws Exception {
        // On failure the phone field is hidden and, through isNotPhonish, no longer required.
        isNotPhonish = false;
        getViewState().setPhoneFieldVisible(false);
        errorReporter.dispatchFailure(new TrackingFailure("Error occurred during auth type request", throwable));
    }

    public final void onAuthTypeReceived(AuthorizationType type) throws Exception {
        // Only PHONISH hides the phone field; any other type shows it and makes it required when
        // listed.
        isNotPhonish = (type != AuthorizationType.PHONISH);
        getViewState().setPhoneFieldVisible(isNotPhonish);
        notifyCreateAccount();
    }

    public final void onAuthEntityViewUpdate(Optional account) throws Exception {
        // get is safe because subscribeToPhoneChanges drops absent accounts.
        Account resultAccount = (Account) account.get();
        RegistrationView viewState = getViewState();
        boolean isMedicalAgreed = resultAccount.isMedicalInterferenceAgreementAccepted();
        boolean isLicenceAgreed = resultAccount.isAgreementAccepted();

        viewState.setMedicalAgreementVisible(!isMedicalAgreed);
        viewState.setLicenceAgreementVisible(!isLicenceAgreed);
        viewState.setPromoAgreementVisible(true);

        if (isMedicalAgreed || isLicenceAgreed) {
            viewState.setAgreementsCheckedState(
                    isMedicalAgreed,
                    isLicenceAgreed,
                    resultAccount.isPromoAgreementAccepted()
            );
        }
    }

    public final void onProfileSaved(AuthResponse result) throws Exception {
        // The response is handled in onAccountSaved; this only starts the edit-ready event.
        observeAuthEntity();
    }

    public final void onSaveResult(ProfileObserver resultProfile) throws Exception {
        getViewState().showProgress(false);
        // Opens phone verification with the returned observer, on the back stack.
        router.setObserver(resultProfile);
    }

    public final void onSaveError(Throwable throwable) {
        getViewState().showProgress(false);
        // A wrong verification marks the phone field; every other error goes to the generic error
        // view.
        if (throwable instanceof WrongPhoneVerificationException) {
            getViewState().showPhoneError();
        } else {
            getViewState().showError(throwable);
        }
    }

    public final void onProfilesError(Throwable throwable) throws Exception {
        SentryLogcatAdapter.e(TAG, "Load profiles error", throwable);
        errorReporter.dispatchFailure(new TrackingFailure("ProfileDataPresenter: Load profiles error", throwable));
    }

    public final void onProfilesLoaded(Optional profileOptional) throws Exception {
        if (profileOptional.isPresent()) {
            Profile profile = (Profile) profileOptional.get();
            params.setProfileId(profile.getProfileId());
            patientCategory = profile.getPatientCategory();
            isDefaultProfile = profile.isDefault();
            getViewState().showProfile(profile);
            showChildWarning(profile);
        }
    }

    public final void onAuthEntityLoadError(Throwable throwable) throws Exception {
        SentryLogcatAdapter.e(TAG, "Error on retrieving auth entity (account)", throwable);
        errorReporter.dispatchFailure(new TrackingFailure("ProfileDataPresenter: Error on retrieving auth entity (account)", throwable));
    }

    public final void onAuthEntityLoadedForView(Optional resultProfile) throws Exception {
        if (resultProfile.isPresent() && ((Account) resultProfile.get()).getPhone() != null) {
            getViewState().showPhoneNumber(((Account) resultProfile.get()).getPhone());
        }
    }

    public final void onDefaultProfileError(Throwable throwable) throws Exception {
        SentryLogcatAdapter.e(TAG, "On default profile retrieve error", throwable);
        errorReporter.dispatchFailure(new TrackingFailure("ProfileDataPresenter: On default profile retrieve error", throwable));
    }

    public final void handleAuthResponse(String phone, AuthResponse result) {
        // A response with an account goes on to the phone check; one without is shown as the
        // below-range birth date error.
        if (result.getAccount() != null) {
            loadAuthEntity(phone);
        } else {
            getViewState().showErrorBirthDateBelowRange();
        }
    }

    public final void onDefaultProfile(Optional profileOptional) throws Exception {
        if (profileOptional.isPresent()) {
            Profile profile = (Profile) profileOptional.get();
            params.setProfileId(profile.getProfileId());
            patientCategory = profile.getPatientCategory();
            isDefaultProfile = profile.isDefault();
            getViewState().showProfile(profile);
            showChildWarning(profile);
        }
    }

    public final void onAuthEntityError(Throwable throwable) throws Exception {
        SentryLogcatAdapter.e(TAG, "Error on retrieving auth entity (account)", throwable);
        errorReporter.dispatchFailure(new TrackingFailure("Error on retrieving auth entity (account)", throwable));
        // Unlike the other error handlers, this one also hides progress.
        getViewState().showProgress(false);
    }

    public final void onAuthEntityCheck(String phone, Optional resultProfile) throws Exception {
        getViewState().showProgress(false);

        // Verification starts only when the account exists, is not phonish, a phone was entered
        // and it differs from the account's. Example: account phone A and entered B lead to
        // loadProfileData(B); entered A, a null phone or a phonish account close the screen.
        if (resultProfile.isPresent() && !((Account) resultProfile.get()).isPhonish() && phone != null
                && !phone.equals(((Account) resultProfile.get()).getPhone())) {
            loadProfileData(phone);
        } else {
            router.close();
            // Every close from here also sends a tracked failure that records whether the account
            // was present.
            String failureMessage = "ProfileDataPresenter: " + "authEntityOptional.isPresent() == " + resultProfile.isPresent();
            errorReporter.dispatchFailure(new TrackingFailure(failureMessage, new Exception(failureMessage)));
        }
    }

    public final void loadProfileData(String phone) {
        getViewState().showProgress(true);
        // Key 4: requests verification for the entered phone; success opens the verification
        // screen, an error is shown by onSaveError.
        subscribe(4, profileRepository.requestProfile(phone).subscribeOn(ioScheduler).observeOn(mainScheduler)
                .subscribe(this::onSaveResult, this::onSaveError));
    }

    public final boolean validateField(String field, int type, ProfileDataDescriptor.ProfileFields profileFields) {
        // Empty means null or zero length. Example: an empty phone with PHONE listed but
        // isNotPhonish false is not an error.
        boolean withError = TextUtils.isEmpty(field) && isFieldRequired(profileFields);
        if (withError) {
            validationTracker.trackError(type);
        }
        return withError;
    }

    public boolean isFieldRequired(ProfileDataDescriptor.ProfileFields field) {
        if (field == ProfileDataDescriptor.ProfileFields.PHONE) {
            return profileFields.contains(field) && isNotPhonish;
        }
        return profileFields.contains(field);
    }

    public final boolean isBirthDateInvalid(String dateString) {
        try {
            // Accepted age range is 16 to 90 years.
            int age = DateUtils.getAge(DateUtils.Formats.BIRTH_DATE.parse(dateString).getTime(), System.currentTimeMillis());
            // Both bounds are inclusive: ages 16 and 90 pass, 15 is tracked under 3 and 91 under
            // 6.
            if (age < 16) {
                validationTracker.trackError(3);
                return true;
            } else if (age > 90) {
                validationTracker.trackError(6);
                return true;
            }
        } catch (ParseException e) {
            // Text that does not parse counts as invalid and is tracked under 4.
            validationTracker.trackError(4);
            return true;
        }
        return false;
    }

    public final boolean isFormValid(String surname, String phone, String birthDate, String gender) {
        // Non-short-circuit | and & make every check run so each failing field is tracked, not
        // only the first. Example: an empty required first name and an unparsable required birth
        // date are both tracked and the result is false. The birth date is checked only when
        // DATE_OF_BIRTH is listed.
        return !(validateField(surname, 0, ProfileDataDescriptor.ProfileFields.FIRST_NAME) |
                validateField(phone,
                        2, ProfileDataDescriptor.ProfileFields.PHONE)) &
                (!isFieldRequired(ProfileDataDescriptor.ProfileFields.DATE_OF_BIRTH) ||
                        !isBirthDateInvalid(birthDate));
    }

}
