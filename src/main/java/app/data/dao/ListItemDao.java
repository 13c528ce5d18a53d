/*
 * Declares ListItem persistence with lookup by item id and by parent id.
 */
package app.data.dao;

import java.util.List;

import app.dto.ListItem;

public interface ListItemDao {

    List<ListItem> getAll();

    void clear();

    void saveAll(List<ListItem> items);

    ListItem findById(String itemId);

    List<ListItem> findByParent(String parentId);
}
