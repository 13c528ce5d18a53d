package qf;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import model.Profile;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

/**
 * A lookup by number yields an Optional Profile, and changes return a Completable carrying
 * no value.
 */
public interface ContactSource {
    Single<Optional<Profile>> findByKey(String number);
    Observable<List<Profile>> loadAll();
    Completable save(Profile account);
    Completable delete(Profile account);
    Completable replaceAll(List<Profile> accounts);
    Completable clear();
}
