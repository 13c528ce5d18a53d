/*
 * Declares GarvavoSessionInfo persistence keyed by session id: insert, update, lookup, and a
 * per-session boolean flag setter.
 */
package app.data.dao;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;

public interface GarvavoSessionInfoDao {
    void insert(GarvavoSessionInfo info);
    void update(GarvavoSessionInfo garvavoSessionInfo);
    GarvavoSessionInfo findById(String sessionId);
    void setFlag(String sessionId, boolean flag);
}
