/*
 * Chat event that carries one CallType, fixed at construction in a public final field.
 */
package app.chat.event;

import ru.yandex.med.call.core.entity.CallType;

public class CallTypeEvent extends ChatEvent {
    public final CallType callType;

    public CallTypeEvent(CallType callType) {
        this.callType = callType;
    }
}
