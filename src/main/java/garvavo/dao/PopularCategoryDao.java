/*
 * Operations on PopularCategory lists: fetch all, fetch or delete by data id, and bulk insert.
 */
package garvavo.dao;

import app.model1.PopularCategory;

import java.util.List;

public interface PopularCategoryDao {
    List<PopularCategory> getAll();

    List<PopularCategory> getByDataId(String dataId);

    void insertAll(List<PopularCategory> popularCategories);

    void deleteByDataId(String dataId);
}
