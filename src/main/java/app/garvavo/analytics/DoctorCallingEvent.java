/*
 * Reports an incoming doctor call in the chat, with the caller's name and the call kind nested
 * under "Doctor calling".
 */
package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.garvavo.core.entity.Chat;

public class DoctorCallingEvent extends AnalyticsEvent {

    public final CallType callType;
    public final String callerName;

    public DoctorCallingEvent(
            Chat chat,
            CallInfo callInfo,
            String callerName
    ) {
        super(chat.getSession().getRoomId(), "Doctor Chat");
        this.callType = callInfo.getCallType();
        this.callerName = callerName;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> data = new HashMap<>();
        HashMap<String, Object> info = new HashMap<>();
        // The caller name is used as a key mapped to null; a null name becomes the null key, which
        // HashMap allows.
        info.put(callerName, null);
        // Any call type other than VIDEO, null included, is reported as "Audio".
        info.put("Type", callType == CallType.VIDEO ? "Video" : "Audio");
        data.put("Doctor calling", info);
        return data;
    }
}
