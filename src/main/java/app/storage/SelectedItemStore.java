package app.storage;

import ac.a_2;
import ac.q_2;

import model.Account;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import qf.ContactStore;

import dao.AccountDao;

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
    public q_2<Optional<Account>> observeNumbers()
    {
        return q_2.fromCallable(this::loadSelected);
    }

    @Override
    public a_2 clearAll()
    {
        return a_2.o(store::remove);
    }

    @Override
    public a_2 addNumber(Account info)
    {
        return a_2.o(() -> updateItem(info));
    }

    /**
     * An absent name returns absent straight away and never reaches the store.
     */
    @Override
    public q_2<Optional<String>> lookupName(Optional<String> name)
    {
        if (name.isPresent()) {
            return q_2.fromCallable(() -> renameSelectedInternal(name));
        }
        return q_2.just(Optional.fromNullable(null));
    }

    @Override
    public a_2 removeNumber(Account info)
    {
        return a_2.o(() -> insertItem(info));
    }

    @Override
    public q_2<List<Account>> listNumbers()
    {
        return q_2.fromCallable(store::getAll);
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
        return Optional.fromNullable(store.get());
    }

    public final void updateItem(Account info) throws Exception
    {
        store.update(info);
    }

    /**
     * The caller must pass a present Optional, because get() is called without a check. With no
     * stored account nothing is written and absent comes back. Otherwise the stored account takes
     * the new name, is saved, and the same name is returned.
     */
    public final Optional renameSelectedInternal(Optional name) throws Exception
    {
        Account info = store.get();
        if (info != null) {
            info.setName((String) name.get());
            store.update(info);
            return Optional.of((String) name.get());
        }
        return Optional.fromNullable(null);
    }
}
