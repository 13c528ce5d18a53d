/*
 * Exposes ProfileDao as RxJava streams for a contact source. Each public method wraps one DAO call
 * in a deferred Completable, Single or Observable, so the DAO is not touched until subscription
 * and DAO exceptions arrive as onError.
 */
package app.storage;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import java.util.Iterator;
import java.util.List;

import qf.ContactSource;

import repository.ProfileDao;

import model.Profile;

public class RemoteItemRepository implements ContactSource
{
    public final ProfileDao api;

    public RemoteItemRepository(ProfileDao contactsApiService)
    {
        this.api = contactsApiService;
    }

    @Override
    public Completable save(Profile info)
    {
        // Saving goes through api.update, not api.add.
        return Completable.fromAction(() -> updateInternal(info));
    }

    @Override
    public Single<Optional<Profile>> findByKey(String name)
    {
        return Single.fromCallable(() -> findInternal(name));
    }

    @Override
    public Observable<List<Profile>> loadAll()
    {
        // Emits the whole list once as a single item rather than one item per profile.
        return Observable.fromCallable(api::getAllProfiles);
    }

    @Override
    public Completable delete(Profile info)
    {
        return Completable.fromAction(() -> insertInternal(info));
    }

    @Override
    public Completable replaceAll(List<Profile> list)
    {
        return Completable.fromAction(() -> insertAllInternal(list));
    }

    @Override
    public Completable clear()
    {
        return Completable.fromAction(api::remove);
    }

    /**
     * A null from api.getProfile becomes absent, so callers test isPresent instead of null.
     */
    public final Optional findInternal(String name) throws Exception
    {
        return Optional.fromNullable(api.getProfile(name));
    }

    public final void insertInternal(Profile info) throws Exception
    {
        api.add(info);
    }

    public final void insertAllInternal(List list) throws Exception
    {
        List<Profile> infos = list;

        // Profiles are added one at a time in list order; an exception ends the loop and the adds
        // before it stay in place.
        Iterator it = infos.iterator();
        while (it.hasNext()) {
            api.add((Profile) it.next());
        }
    }

    public final void updateInternal(Profile info) throws Exception
    {
        api.update(info);
    }
}
