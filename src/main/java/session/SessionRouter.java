/*
 * Opens a given session; the session presenter calls it on every exit path.
 */
package session;

import ru.yandex.garvavo.core.entity.Session;

public interface SessionRouter {
    void openSession(Session session);
}
