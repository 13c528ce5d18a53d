package app.storage;

import io.reactivex.Completable;
import io.reactivex.Observable;

import model.Account;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import qf.ContactStore;

import repository.AccountDao;

/**
 * Bridges ContactStore to AccountDao; each public method defers to a helper below.
 */
public class SelectedItemStore implements ContactStore
{
    public final AccountDao store;

    public SelectedItemStore(AccountDao contactsDao)
    {
        this.store = contactsDao;
    }

    @Override
    public Observable<Optional<Account>> observeNumbers()
    {
        return Observable.fromCallable(this::loadSelected);
    }

    @Override
    public Completable clearAll()
    {
        return Completable.fromAction(store::remove);
    }

    @Override
    public Completable addNumber(Account info)
    {
        return Completable.fromAction(() -> updateItem(info));
    }

    /**
     * An absent name returns absent straight away and never reaches the store.
     */
    @Override
    public Observable<Optional<String>> lookupName(Optional<String> name)
    {
        if (name.isPresent()) {
            return Observable.fromCallable(() -> renameSelectedInternal(name));
        }
        return Observable.just(Optional.fromNullable(null));
    }

    @Override
    public Completable removeNumber(Account info)
    {
        return Completable.fromAction(() -> insertItem(info));
    }

    @Override
    public Observable<List<Account>> listNumbers()
    {
        return Observable.fromCallable(store::getAll);
    }

    public final void insertItem(Account info) throws Exception
    {
        store.add(info);
    }

    /**
     * Returns absent when the store holds no account, so callers never get null.
     */
    public final Optional loadSelected() throws Exception
    {
        return Optional.fromNullable(store.getFirst());
    }

    public final void updateItem(Account info) throws Exception
    {
        store.update(info);
    }

    /**
     * The caller must pass a present Optional, because get() is called without a check. With no
     * stored account nothing is written and absent comes back. Otherwise the stored account takes
     * the value as its push token, is saved, and the same value is returned.
     */
    public final Optional renameSelectedInternal(Optional name) throws Exception
    {
        Account info = store.getFirst();
        if (info != null) {
            info.setPushToken((String) name.get());
            store.update(info);
            return Optional.of((String) name.get());
        }
        return Optional.fromNullable(null);
    }
}
