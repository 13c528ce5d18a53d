/*
 * Declares GarvavoSession persistence: bulk save, id lookup, active and finished flags each set
 * per session id, a getActive query, and two wipe calls, clear and clearAll.
 */
package app.data.dao;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

public interface GarvavoSessionDao {
    List<GarvavoSession> getAll();

    void clear();

    void saveAll(List<GarvavoSession> sessions);

    GarvavoSession findById(String sessionId);

    void setActive(String sessionId, boolean isActive);

    void setFinished(String sessionId, boolean isFinished);

    List<GarvavoSession> getActive();

    void clearAll();
}
