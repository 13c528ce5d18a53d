package qf;

import ac.ApiCall;
import ac.CompletableResult;
import ac.Single;

import bg.Profile;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

/**
 * A lookup by number yields an Optional Profile, and changes return a CompletableResult carrying
 * no value.
 */
public interface ContactSource {
    Single<Optional<Profile>> findByKey(String number);
    ApiCall<List<Profile>> loadAll();
    CompletableResult save(Profile account);
    CompletableResult delete(Profile account);
    CompletableResult replaceAll(List<Profile> accounts);
    CompletableResult clear();
}
