/*
 * Declares observable streams for whether an anonymous account was created, for the optional
 * device id and for the optional current account.
 */
package app.auth.api;

import model.Account;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;

public interface AccountStreams {
    Observable<Boolean> observeAnonymousAccountCreated();

    Observable<Optional<String>> observeDeviceId();

    Observable<Optional<Account>> observeAccount();
}
