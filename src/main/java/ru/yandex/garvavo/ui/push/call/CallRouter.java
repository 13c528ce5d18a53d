/*
 * Navigation contract: open a call screen for a session and call type, or close.
 */
package ru.yandex.garvavo.ui.push.call;

import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.garvavo.core.entity.Session;

public interface CallRouter {

    void openCallScreen(Session session, CallType type);

    void close();
}
