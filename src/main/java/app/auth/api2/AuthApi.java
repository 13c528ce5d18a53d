/*
 * Declares the account calls as RxJava streams: reading the current auth state, verifying a token,
 * phone sign-in, registration with agreement flags, authorizing an account, reading the
 * authorization type, and creating or updating a profile. deleteAuth reports only completion or
 * error through a Completable.
 */
package app.auth.api2;

import io.reactivex.Completable;
import io.reactivex.Observable;

import model.Account;

import model.AuthResponse;

import model.Profile;

import ru.yandex.med.auth.entity.AuthorizationType;

public interface AuthApi {

    Observable<AuthResponse> getCurrentAuth();

    Observable<AuthResponse> verifyToken(String token);

    Observable<AuthResponse> authorizeByPhone(String phone);

    /**
     * Takes the profile, the phone and three flags; the flags are passed positionally, so swapping
     * two booleans compiles silently.
     */
    Observable<AuthResponse> register(
            Profile profile,
            String phone,
            boolean promoAgreementAccepted,
            boolean medicalInterferenceAgreementAccepted,
            boolean sendSMS);

    Observable<AuthResponse> authorize(
            Account account,
            boolean patchProfile);

    Completable deleteAuth(String phone);

    Observable<AuthorizationType> getAuthorizationType();

    Observable<Profile> createProfile(Profile profile);

    Observable<Profile> updateProfile(Profile profile);
}
