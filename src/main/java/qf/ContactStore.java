package qf;

import ac.ApiCall;
import ac.CompletableResult;

import bg.Account;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

/**
 * Works on Account rather than Profile, and lookupName both takes and returns an Optional.
 */
public interface ContactStore {
    ApiCall<Optional<String>> lookupName(Optional<String> get);
    ApiCall<List<Account>> listNumbers();
    ApiCall<Optional<Account>> observeNumbers();
    CompletableResult addNumber(Account number);
    CompletableResult removeNumber(Account number);
    CompletableResult clearAll();
}
