/*
 * Reports the start of a consultation, with a title chosen by session type and with room, session,
 * user, taxonomy, consultation type and service details nested under "Params". The session is read
 * from the chat when getParams runs.
 */
package app.garvavo.analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionType;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.telemed.core.events.utils.SessionMediaTypeTrackerEventMapper;

import common.util.MapUtils;

public class StartConsultationEvent extends AnalyticsEvent {


    /**
     * A session type missing from this map gives a null title.
     */
    public static final Map<SessionType, String> titlesByType = MapUtils.<SessionType, String>
            createHashMapBuilder()
            .put(SessionType.USUAL, "Doctor Chat - Start consultation")
            .put(SessionType.PLATFORM, "MyClinic Doctor Chat - Start consultation")
            .put(SessionType.FAVORITE, "FavDoctor_Consultation_Started").build();

    public final SessionMediaTypeTrackerEventMapper mediaTypeMapper =
            new SessionMediaTypeTrackerEventMapper();
    public final Chat chat;
    public final String chatUserId;

    public StartConsultationEvent(Chat chat, String chatUserId) {
        super(chat.getSession().getRoomId(), getTitle(chat));
        this.chat = chat;
        this.chatUserId = chatUserId;

    }

    private static String getTitle(Chat chat) {
        // A session whose taxonomy is platform-only gets the plain "Doctor Chat - Start
        // consultation" title whatever its type. The map's PLATFORM entry therefore applies only
        // to PLATFORM sessions whose taxonomy is null or not platform-only.
        return isMyClinicSession(chat.getSession()) ?
                "Doctor Chat - Start consultation" : titlesByType.get(chat.getSession().getSessionType());
    }

    private static boolean isMyClinicSession(Session session) {
        // Unlike the checks in ConsultationEndedEvent and DoctorChatEnterEvent, this one ignores
        // the session type.
        return session.getTaxonomy() != null && session.getTaxonomy().isPlatformOnly();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> inParams = new HashMap<>();
        Session session = chat.getSession();
        inParams.put("chat_session_id", session.getRoomId());
        inParams.put("session_id", session.getId());
        inParams.put("chat_user_id", chatUserId);
        GarvavoTaxonomy taxonomy = session.getTaxonomy();
        // The taxonomy is used here with no null check, so getParams needs a session that has one,
        // even though the title check accepts null.
        inParams.put("taxonomy_id", taxonomy.getId());
        String consultationType = mediaTypeMapper.map(session.getSessionMediaType());
        if (!TextUtils.isEmpty(consultationType)) {
            inParams.put("consultation_type", consultationType);
        }
        GarvavoService service = session.getService();
        if (service != null) {
            // Example: a platform-only taxonomy sends the service id under "format" and any other
            // taxonomy under "garvavo_service_id"; a null service adds neither key.
            String formatParam = taxonomy.isPlatformOnly() ? "format" : "garvavo_service_id";
            inParams.put(formatParam, service.getId());
        }
        data.put("Params", inParams);
        return data;
    }

    @Override
    public boolean isLoggingDisabled() {
        return true;
    }
}
