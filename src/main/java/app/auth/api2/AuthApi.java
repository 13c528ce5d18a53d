package app.auth.api2;

import io.reactivex.Observable;

import calls.CompletableResult;

import account.Account;

import account.AccountUpdate;

import model.Profile;

import ru.yandex.med.auth.entity.AuthorizationType;

/**
 * Remote operations on the signed-in account and its profiles. Only deleteAuth returns a bare
 * completion instead of a value.
 */
public interface AuthApi {

    Observable<Account> getCurrentAuth();

    Observable<Account> getAuthByToken(String token);

    Observable<Account> getAuthByPhone(String phone);

    Observable<Account> registerAuth(
            Profile profile,
            String phone,
            boolean promoAgreementAccepted,
            boolean medicalInterferenceAgreementAccepted,
            boolean sendSMS);

    /**
     * patchProfile is passed through as given alongside the account changes.
     */
    Observable<Account> updateAuth(
            AccountUpdate account,
            boolean patchProfile);

    CompletableResult deleteAuth(String phone);

    Observable<AuthorizationType> getAuthorizationType();

    Observable<Profile> createProfile(Profile profile);

    Observable<Profile> updateProfile(Profile profile);
}
