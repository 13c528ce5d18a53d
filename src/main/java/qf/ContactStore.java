/*
 * Reactive store of Account entries. Reads are exposed as Observables, while add, remove and clear
 * return Completables that signal only completion or error.
 */
package qf;

import io.reactivex.Observable;
import io.reactivex.Completable;

import model.Account;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

public interface ContactStore {
    Observable<Optional<String>> lookupName(Optional<String> get);
    Observable<List<Account>> listNumbers();
    Observable<Optional<Account>> observeNumbers();
    Completable addNumber(Account number);
    Completable removeNumber(Account number);
    Completable clearAll();
}
