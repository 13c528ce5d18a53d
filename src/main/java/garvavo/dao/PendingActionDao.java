/*
 * Declares storage operations for PopularData records keyed by a string: insert, two lookups by
 * key, listing all, and deletion by id.
 */
package garvavo.dao;

import app.model1.PopularData;

import java.util.List;

public interface PendingActionDao {

    void insertPendingAction(PopularData pendingAction);

    PopularData findPendingActionById(String uuid);

    List<PopularData> getAllPendingActions();

    PopularData getPendingActionById(String id);

    void deletePendingActionById(String id);
}
