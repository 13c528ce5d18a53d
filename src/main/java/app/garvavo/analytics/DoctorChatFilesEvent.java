package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Session;

public class DoctorChatFilesEvent extends AnalyticsEvent {

    public final String files;

    /**
     * Uses the shared "Doctor Chat" name; only the "Send files" key tells this event apart.
     */
    public DoctorChatFilesEvent(Session session, String files) {
        super(session.getRoomId(), "Doctor Chat");
        this.files = files;

    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> d = new HashMap<>();
        d.put("Send files", files);
        return d;
    }
}
