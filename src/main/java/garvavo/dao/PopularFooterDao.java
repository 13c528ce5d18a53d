/*
 * Declares listing, bulk insert and delete-by-data-id operations for PopularFooterRecord lists.
 */
package garvavo.dao;

import java.util.List;

import popular.PopularFooterRecord;

public interface PopularFooterDao {
    List<PopularFooterRecord> getAll();

    List<PopularFooterRecord> getByDataId(String id);

    void insert(List<PopularFooterRecord> items);

    void deleteByDataId(String id);
}
