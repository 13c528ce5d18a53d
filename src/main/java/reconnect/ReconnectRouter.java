package reconnect;

import ru.yandex.garvavo.core.entity.CallRequest;

/**
 * Navigation after a dropped call: back to the reconnect screen or on to the doctor's chat.
 */
public interface ReconnectRouter {

    void openReconnect(CallRequest callRequest);

    void openDoctorChat(CallRequest callRequest);
}
