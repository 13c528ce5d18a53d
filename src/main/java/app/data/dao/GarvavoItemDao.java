/*
 * Declares MediaSessionInfo storage; findByKey returns a list, and entries are removed singly by
 * id or all at once.
 */
package app.data.dao;

import java.util.List;

import app.garvavo.media.MediaSessionInfo;

public interface GarvavoItemDao {

    List<MediaSessionInfo> getAll();

    void saveAll(List<MediaSessionInfo> infoList);

    List<MediaSessionInfo> findByKey(String key);

    void remove(String id);

    void removeAll();
}
