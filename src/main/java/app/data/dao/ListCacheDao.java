/*
 * Declares a cache of Category lists: read all, clear, save all.
 */
package app.data.dao;

import java.util.List;

import app.dto.Category;

public interface ListCacheDao {

    List<Category> getAll();

    void clear();

    void saveAll(List<Category> list);
}
