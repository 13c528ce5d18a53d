/*
 * Reports entry into a doctor chat, with a title chosen from the session and parameters built on
 * the presenter's extras. getParams adds a nested "Params" map of session, user, taxonomy,
 * consultation type and service fields to that map. It then copies "expected_wait_time" from the
 * extras to the top level.
 */
package app.garvavo.analytics;

import android.text.TextUtils;

import app.chat.event.ExtrasEvent;

import common.util.MapUtils;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionType;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.telemed.core.events.utils.SessionMediaTypeTrackerEventMapper;

public class DoctorChatEnterEvent extends AnalyticsEvent {


    /**
     * A session type missing from this map gives a null title.
     */
    public static final Map<SessionType, String> titlesByType = MapUtils.<SessionType, String>
            createHashMapBuilder()
            .put(SessionType.USUAL, "Doctor Chat - Enter Chat")
            .put(SessionType.PLATFORM, "MyClinic Doctor Chat - Enter Chat")
            .put(SessionType.FAVORITE, "FavDoctor_Enter_Сhat")
            .build();

    public final ExtrasEvent chatPresenter;
    public final SessionMediaTypeTrackerEventMapper mediaTypeMapper =
            new SessionMediaTypeTrackerEventMapper();

    public DoctorChatEnterEvent(ExtrasEvent chatPresenter, Session session) {
        // The room id is read from the presenter's chat session, while the title comes from the
        // session argument; only the presenter is kept.
        super(chatPresenter.getChat().getSession().getRoomId(), getTitle(session));
        this.chatPresenter = chatPresenter;
    }

    private static String getTitle(Session session) {
        if (isMyClinicSession(session)) {
            // A PLATFORM session with a platform-only taxonomy gets the plain "Doctor Chat - Enter
            // Chat" title, the same one USUAL sessions get, not its titlesByType entry.
            return "Doctor Chat - Enter Chat";
        } else {
            return titlesByType.get(session.getSessionType());
        }
    }

    private static boolean isMyClinicSession(Session session) {
        return session.getSessionType() == SessionType.PLATFORM &&
                session.getTaxonomy() != null && session.getTaxonomy().isPlatformOnly();
    }

    @Override
    public Map<String, Object> getParams() {
        // Parameters are written straight into the map that getExtras returns.
        Map<String, Object> data = chatPresenter.getExtras();
        Map<String, Object> inParams = new HashMap<>();
        Session currentSession = chatPresenter.getChat().getSession();
        inParams.put("chat_session_id", currentSession.getRoomId());
        inParams.put("session_id", currentSession.getId());
        inParams.put("chat_user_id", currentSession.getChatUser().getUserId());
        GarvavoTaxonomy taxonomy = currentSession.getTaxonomy();

        // The taxonomy is used here with no null check, so the current session must carry one.
        boolean isPlatformOnly = taxonomy.isPlatformOnly();
        // Example: a USUAL session whose taxonomy is not platform-only sends "taxonomy"; a
        // PLATFORM session, or any platform-only taxonomy, sends "taxonomy_id".
        String taxonomyParam = currentSession.getSessionType() == SessionType.PLATFORM || isPlatformOnly ?
                "taxonomy_id" : "taxonomy";
        inParams.put(taxonomyParam, taxonomy.getId());

        String consultationType = mediaTypeMapper.map(currentSession.getSessionMediaType());
        if (!TextUtils.isEmpty(consultationType)) {
            inParams.put("consultation_type", consultationType);
        }

        GarvavoService service = currentSession.getService();
        if (service != null) {
            // A platform-only taxonomy files the service id under "format"; otherwise it goes
            // under "garvavo_service_id".
            String formatParam = isPlatformOnly ? "format" : "garvavo_service_id";
            inParams.put(formatParam, service.getId());
        }
        data.put("Params", inParams);

        // getExtras is called again here; if the key is absent, get returns null and the top-level
        // key is still added, with a null value.
        data.put("expected_wait_time", chatPresenter.getExtras().get("expected_wait_time"));

        return data;
    }

    @Override
    public boolean isLoggingDisabled() {
        return true;
    }
}
