package repository;

import java.util.List;

import model.Account;

/**
 * The accounts table of the sign-in database (AuthDataStorage): the app keeps one account, the
 * first row.
 */
public interface AccountDao {

    long add(Account data);

    List<Account> getAll();

    long update(Account data);

    int remove();

    Account getFirst();
}
