/*
 * Reports the end of a consultation, with the session's room id as section and a title chosen by
 * whether the session counts as a MyClinic one. getParams nests every detail under a single
 * "Params" key. It leaves out the taxonomy id, consultation type or service id when the session
 * lacks them.
 */
package app.garvavo.analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionType;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.telemed.core.events.utils.SessionMediaTypeTrackerEventMapper;

public class ConsultationEndedEvent extends AnalyticsEvent {

    public final Session session;
    public final SessionMediaTypeTrackerEventMapper mediaTypeMapper =
            new SessionMediaTypeTrackerEventMapper();

    public ConsultationEndedEvent(Session session) {
        // The title is chosen before the session field is assigned, so the check has to be a
        // static method that takes the session directly.
        super(session.getRoomId(),
                isMyClinicSession(session) ?  "MyClinic Consultation ended" : "Consultation ended");
        this.session = session;
    }

    /**
     * True only for a PLATFORM session whose taxonomy is non-null and platform-only; a null
     * taxonomy gives false instead of throwing.
     */
    public static boolean isMyClinicSession(Session session) {
        return session.getSessionType() == SessionType.PLATFORM &&
                session.getTaxonomy() != null && session.getTaxonomy().isPlatformOnly();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> data = new HashMap<>();

        HashMap<String, Object> params = new HashMap<>();
        params.put("chat_session_id", session.getRoomId());
        params.put("session_id", session.getId());

        GarvavoTaxonomy taxonomy = session.getTaxonomy();
        // taxonomy_id is omitted when the taxonomy is null, as isMyClinicSession allows.
        if (taxonomy != null) {
            params.put("taxonomy_id", taxonomy.getId());
        }

        // A null or empty mapped type is skipped rather than sent as a blank value.
        String consultationType = mediaTypeMapper.map(session.getSessionMediaType());
        if (!TextUtils.isEmpty(consultationType)) {
            params.put("consultation_type", consultationType);
        }

        GarvavoService service = session.getService();
        // The service id is sent unless the taxonomy is platform-only, so a session that passes
        // isMyClinicSession never reports it.
        if (service != null && (taxonomy == null || !taxonomy.isPlatformOnly())) {
            params.put("garvavo_service_id", service.getId());
        }
        data.put("Params", params);
        return data;
    }

    @Override
    public boolean isLoggingDisabled() {
        return true;
    }
}
