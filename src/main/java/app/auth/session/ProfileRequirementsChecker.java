/*
 * Decides which step a user must finish before a feature that needs certain profile fields can go
 * ahead. computeRequiredOperation checks in a fixed order and returns the first step that fails:
 * authorization, missing profile fields, agreements, then phone; if none fails it returns
 * NO_OPERATION_REQUIRED. The reactive methods wrap these synchronous checks in fromCallable, so
 * the blocking session reads run on subscription.
 */
package app.auth.session;

import io.reactivex.Observable;
import io.reactivex.Single;

import android.text.TextUtils;

import model.Account;
import model.Profile;

import com.fernandocejas.arrow.optional.Optional;

import java.util.Arrays;
import java.util.List;

import common.util.CollectionUtils;

import domain.AuthRepository;
import domain.ProfileRequirementsRepository;
import domain.Repository;

import ru.yandex.med.auth.entity.AuthReqOperation;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor.ProfileFields;

import repository.ProfileDao;

public class ProfileRequirementsChecker implements ProfileRequirementsRepository {

    public final AuthRepository authRepository;
    public final ProfileDao profileRepository;
    public final Repository authSession;

    public ProfileRequirementsChecker(AuthRepository authRepository, ProfileDao profileRepository,
            Repository authSession) {
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
        this.authSession = authSession;
    }

    @Override
    public Observable<AuthReqOperation> requiredOperation(ProfileFields[] requiredProperties) {
        return Observable.fromCallable(() -> requiredOperationForCurrentUser(requiredProperties));
    }

    @Override
    public Single<Optional<Profile>> observeProfile() {
        // Reads all profiles, keeps the default ones, and emits absent when there are none; single
        // errors if more than one profile is marked default.
        return Observable.fromCallable(profileRepository::getAllProfiles)
                .flatMapIterable(profiles -> profiles)
                .filter(Profile::isDefault)
                .map(Optional::fromNullable)
                .single(Optional.fromNullable(null));
    }

    @Override
    public Observable<AuthReqOperation> requiredOperation(ProfileFields[] fields, Profile profile) {
        return Observable.fromCallable(() -> requiredOperationForProfile(fields, profile));
    }


    public final AuthReqOperation requiredOperationForProfile(ProfileFields[] properties,
            Profile profile) throws Exception {
        return computeRequiredOperation(properties, profile);
    }

    public final AuthReqOperation requiredOperationForCurrentUser(ProfileFields[] properties)
            throws Exception {
        Profile profile = findCurrentProfile();
        return computeRequiredOperation(properties, profile);
    }

    public final Profile findCurrentProfile() {
        List<Profile> profiles = profileRepository.getAllProfiles();
        // Null unless exactly one profile is stored; with null, the field check in
        // computeRequiredOperation is skipped.
        if (CollectionUtils.isNullOrEmpty(profiles) || !CollectionUtils.isSingle(profiles)) {
            return null;
        }
        return CollectionUtils.first(profiles);
    }

    public final AuthReqOperation computeRequiredOperation(ProfileFields[] requiredProperties,
            Profile profile) {
        // Order matters: an unauthorized user gets AUTH_OPERATION_REQUIRED even if fields are
        // missing as well.
        if (!authSession.isAuthorized()) {
            return AuthReqOperation.AUTH_OPERATION_REQUIRED;
        }

        if (profile != null && !areFieldsFilled(profile, requiredProperties)) {
            return AuthReqOperation.PROFILE_OPERATION_REQUIRED;
        }

        // Blocks for the first account emission; an absent account passes this check.
        Optional<Account> account = authSession.observeAccount().blockingFirst();
        if (account.isPresent()
                && (
                !account.get().isAgreementAccepted() || !account.get().isLegalConditionsSatisfied()
        )) {
            return AuthReqOperation.AGREEMENTS_CONFIRMATION_REQUIRED;
        }

        // All three must hold: onboarding unfinished, PHONE among the required fields, and no
        // phone stored. Example: required [FIRST_NAME, PHONE], onboarding unfinished and an empty
        // phone give PHONE_OPERATION_REQUIRED; with a stored phone it falls through to
        // NO_OPERATION_REQUIRED.
        if (!authSession.isOnboardingComplete()
                && Arrays.asList(requiredProperties).contains(ProfileFields.PHONE)
                && !isFirstNameFilled(requiredProperties).blockingFirst()) {
            return AuthReqOperation.PHONE_OPERATION_REQUIRED;
        }

        return AuthReqOperation.NO_OPERATION_REQUIRED;
    }

    public Observable<Boolean> isFirstNameFilled(ProfileFields[] properties) {
        // Ignores properties: true only when an account is present and its phone is non-empty.
        return authRepository.observeAccount()
                .map(accountOptional -> accountOptional.isPresent()
                        && !TextUtils.isEmpty(accountOptional.get().getPhone()));
    }

    public boolean areFieldsFilled(Profile profile, ProfileFields[] requiredProperties) {
        // Starts true, so an empty array passes; fields without a case, such as PHONE, leave the
        // result unchanged. Example: FIRST_NAME filled and GENDER empty give false.
        boolean allPropertiesNotNull = true;
        for (ProfileFields property : requiredProperties) {
            switch (property) {
                case FIRST_NAME:
                    allPropertiesNotNull &= isFilled(profile.getFirstName());
                    break;
                case DATE_OF_BIRTH:
                    allPropertiesNotNull &= profile.getBirthDate() != null;
                    break;
                case GENDER:
                    allPropertiesNotNull &= isFilled(profile.getGender());
                    break;
            }
        }
        return allPropertiesNotNull;
    }

    public final boolean isFilled(String value) {
        return !TextUtils.isEmpty(value);
    }
}
