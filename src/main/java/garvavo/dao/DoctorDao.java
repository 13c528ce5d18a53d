/*
 * Declares storage operations for `AccountDetails` doctor records: list all, insert, look up by id
 * or key, update, and clear.
 */
package garvavo.dao;

import app.model3.AccountDetails;

import java.util.List;

public interface DoctorDao {
    List<AccountDetails> getAll();

    void insert(AccountDetails doctor);

    AccountDetails getById(String doctorId);

    AccountDetails findByKey(String key);

    void update(AccountDetails doctor);

    void clear();
}
