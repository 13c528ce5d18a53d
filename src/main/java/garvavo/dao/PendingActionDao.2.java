package garvavo.dao;

import app.model1.PopularData;

import java.util.List;

/**
 * Pending actions are carried as PopularData objects keyed by a String data id.
 */
public interface PendingActionDao {
    List<PopularData> getAllPendingActions();

    PopularData getPendingActionById(String dataId);

    void deletePendingActionById(String dataId);

    PopularData findPendingActionById(String dataId);

    void insertPendingAction(PopularData action);
}
