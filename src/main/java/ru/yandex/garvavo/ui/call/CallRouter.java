/*
 * Navigation actions the call presenter triggers: close, call, settings.
 */
package ru.yandex.garvavo.ui.call;

import ru.yandex.med.call.core.entity.CallType;

public interface CallRouter {

    void close();

    void startCall(CallType callType);

    void openPermissionSettings();
}
