package doctorcall;

import ru.yandex.garvavo.core.entity.Session;

/**
 * Opens the screen of an incoming doctor call for a session.
 */
public interface DoctorCallRouter {

    void openDoctorCall(Session session);
}
