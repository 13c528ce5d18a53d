/*
 * Reports that a doctor was matched to a chat, with room, session, user, clinic, consultation
 * type, taxonomy and service details nested under "Params". The session is read from the chat each
 * time getParams runs, not copied at construction.
 */
package app.garvavo.analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.telemed.core.events.utils.SessionMediaTypeTrackerEventMapper;

public class DoctorMatchedEvent extends AnalyticsEvent {

    public final Chat chat;
    public final String chatUserId;
    public final String clinicId;
    /**
     * Each event holds its own mapper instance, which is used only to turn the session media type
     * into the consultation_type value.
     */
    public final SessionMediaTypeTrackerEventMapper mediaTypeMapper =
            new SessionMediaTypeTrackerEventMapper();

    public DoctorMatchedEvent(Chat chat, String chatUserId, String clinicId) {
        super(chat.getSession().getRoomId(), "Doctor Chat - Doctor Matched");
        this.chat = chat;
        this.chatUserId = chatUserId;
        this.clinicId = clinicId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> data = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("chat_session_id", chat.getSession().getRoomId());
        params.put("session_id", chat.getSession().getId());
        params.put("chat_user_id", chatUserId);
        params.put("clinic_id", clinicId);
        // Unlike the other events here, this sends the mapped consultation type even when it is
        // null or empty.
        params.put("consultation_type", mediaTypeMapper.map(chat.getSession().getSessionMediaType()));
        // The taxonomy must be non-null, because its id is read right away and it is read again to
        // choose the service key.
        GarvavoTaxonomy taxonomy = chat.getSession().getTaxonomy();
        params.put("taxonomy_id", taxonomy.getId());
        GarvavoService service = chat.getSession().getService();
        // The service id is sent only when it is non-empty. It goes under "format" for a
        // platform-only taxonomy and "garvavo_service_id" otherwise.
        if (service != null && !TextUtils.isEmpty(service.getId())) {
            String formatParam = taxonomy.isPlatformOnly() ? "format" : "garvavo_service_id";
            params.put(formatParam, service.getId());
        }
        data.put("Params", params);
        return data;
    }

    @Override
    public boolean isLoggingDisabled() {
        return true;
    }
}
