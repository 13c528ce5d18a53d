/*
 * Callback contract for reconnect events: doctor change with its CallRequest, a connection flag,
 * error text and a started Session.
 */
package ui.reconnect;

import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.CallRequest;

public interface ReconnectListener {
        void onDoctorChanged(CallRequest callRequest);
        void onConnectionChanged(boolean connected);
        void onErrorMessage(String message);
        void onSessionStarted(Session session);
    }
