package app.auth.api;

import account.Account;

import com.fernandocejas.arrow.optional.Optional;

import reactive.ApiCall;

/**
 * Read-only streams of the anonymous-account flag, the device ID and the account.
 */
public interface AccountStreams {
    ApiCall<Boolean> observeAnonymousAccountCreated();

    ApiCall<Optional<String>> observeDeviceId();

    ApiCall<Optional<Account>> observeAccount();
}
