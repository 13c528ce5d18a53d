/*
 * Reports a consultation call in the doctor chat, with the doctor's name and the call kind nested
 * under "Video consultation".
 */
package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.garvavo.core.entity.Chat;

public class VideoConsultationEvent extends AnalyticsEvent {

    public final String doctorName;
    public final CallType callType;

    public VideoConsultationEvent(
            Chat chat,
            CallInfo callInfo,
            String doctorName
    ) {
        super(chat.getSession().getRoomId(), "Doctor Chat");
        this.doctorName = doctorName;
        this.callType = callInfo.getCallType();
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> info = new HashMap<>();
        // The doctor name is used as a key mapped to null; a null name becomes HashMap's null key.
        info.put(doctorName, null);
        // Any call type other than VIDEO, null included, is reported as "Audio".
        info.put("Type", callType == CallType.VIDEO ? "Video" : "Audio");
        HashMap<String, Object> data = new HashMap<>();
        data.put("Video consultation", info);
        return data;
    }
}
