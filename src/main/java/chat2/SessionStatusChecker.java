/*
 * Treats a session as active only when its status is pending, assigned or started; any other
 * status, including null, is inactive.
 */
package chat2;

import ru.yandex.garvavo.core.entity.Session;

public class SessionStatusChecker {

    public static boolean isActiveStatus(Session session) {
        String status = session.getStatus();
        return "pending".equals(status) ||
                "assigned".equals(status) ||
                "started".equals(status);
    }
}
