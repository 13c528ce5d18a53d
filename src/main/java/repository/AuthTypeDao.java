package repository;

import java.util.List;

/**
 * The sign-in types stored for each account row (AuthTypeStorage).
 */
public interface AuthTypeDao {

    long insertAuthTypes(long accountId, List<String> types);

    long replaceAuthTypes(long accountId, List<String> types);

    List<String> getAuthTypes(long accountId);

    void clear();
}
