/*
 * Declares a session contract that exposes authorization, the current account and a device id as
 * observable streams, plus a cleanup Completable.
 */
package app.auth.api;

import model.Account;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.Completable;

public interface AccountSession {
    Observable<Boolean> observeAuthorized();

    Observable<Optional<Account>> observeAccount();

    Completable getCleanupAction();

    Observable<Optional<String>> observeDeviceId();
}
