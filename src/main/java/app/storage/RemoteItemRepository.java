package app.storage;

import ac.a_2;
import ac.q_2;
import ac.z_2;

import com.fernandocejas.arrow.optional.Optional;

import java.util.Iterator;
import java.util.List;

import qf.ContactSource;

import dao.LoginRepositoryImpl;

import model.Profile;

/**
 * Bridges ContactSource to LoginRepositoryImpl; each method defers to a helper below.
 */
public class RemoteItemRepository implements ContactSource
{
    public final LoginRepositoryImpl api;

    public RemoteItemRepository(LoginRepositoryImpl contactsApiService)
    {
        this.api = contactsApiService;
    }

    @Override
    public a_2 save(Profile info)
    {
        return a_2.o(() -> updateInternal(info));
    }

    @Override
    public z_2<Optional<Profile>> findByKey(String name)
    {
        return z_2.t(() -> findInternal(name));
    }

    @Override
    public q_2<List<Profile>> loadAll()
    {
        return q_2.fromCallable(api::getAll);
    }

    @Override
    public a_2 delete(Profile info)
    {
        return a_2.o(() -> insertInternal(info));
    }

    @Override
    public a_2 replaceAll(List<Profile> list)
    {
        return a_2.o(() -> insertAllInternal(list));
    }

    @Override
    public a_2 clear()
    {
        return a_2.o(api::remove);
    }

    /**
     * A null from api.get becomes absent, so callers test isPresent instead of null.
     */
    public final Optional findInternal(String name) throws Exception
    {
        return Optional.fromNullable(api.get(name));
    }

    public final void insertInternal(Profile info) throws Exception
    {
        api.add(info);
    }

    /**
     * Adds profiles one at a time in list order. An empty list adds nothing. If one add throws,
     * the profiles added before it stay added.
     */
    public final void insertAllInternal(List list) throws Exception
    {
        List<Profile> infos = list;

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
