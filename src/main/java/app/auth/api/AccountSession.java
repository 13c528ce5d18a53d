package app.auth.api;

import account.Account;

import com.fernandocejas.arrow.optional.Optional;

import reactive.ApiCall;
import reactive.CompletableResult;

/**
 * Session view over authorization, account and device ID, plus a cleanup step to run.
 */
public interface AccountSession {
    ApiCall<Boolean> observeAuthorized();

    ApiCall<Optional<Account>> observeAccount();

    CompletableResult getCleanupAction();

    ApiCall<Optional<String>> observeDeviceId();
}
