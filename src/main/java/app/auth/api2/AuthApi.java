package app.auth.api2;

import calls.ApiCall;

import calls.CompletableResult;

import account.Account;

import account.AccountUpdate;

import account.Profile;

import ru.yandex.med.auth.entity.AuthorizationType;

/**
 * Remote operations on the signed-in account and its profiles. Only deleteAuth returns a bare
 * completion instead of a value.
 */
public interface AuthApi {

    ApiCall<Account> getCurrentAuth();

    ApiCall<Account> getAuthByToken(String token);

    ApiCall<Account> getAuthByPhone(String phone);

    ApiCall<Account> registerAuth(
            Profile profile,
            String phone,
            boolean promoAgreementAccepted,
            boolean medicalInterferenceAgreementAccepted,
            boolean sendSMS);

    /**
     * patchProfile is passed through as given alongside the account changes.
     */
    ApiCall<Account> updateAuth(
            AccountUpdate account,
            boolean patchProfile);

    CompletableResult deleteAuth(String phone);

    ApiCall<AuthorizationType> getAuthorizationType();

    ApiCall<Profile> createProfile(Profile profile);

    ApiCall<Profile> updateProfile(Profile profile);
}
