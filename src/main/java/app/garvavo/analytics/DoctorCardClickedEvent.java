/*
 * Reports a click on the doctor card in the doctor chat and sends the doctor, taxonomy, user and
 * session identifiers as flat parameters.
 */
package app.garvavo.analytics;

import java.util.Map;

public class DoctorCardClickedEvent extends AnalyticsEvent {

    public final String doctorId;
    public final String doctorName;
    public final String taxonomyId;
    public final String chatUserId;
    public final String sessionId;

    public DoctorCardClickedEvent(String chatId, String sessionId, String doctorId, String doctorName, String taxonomyId, String chatUserId) {
        super(chatId, "Doctor Chat - Doctor card clicked");
        this.sessionId = sessionId;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.taxonomyId = taxonomyId;
        this.chatUserId = chatUserId;
    }

    @Override
    public Map<String, Object> getParams() {
        // The six entries go into an ArrayMap, and callers see it only through the Map interface.
        Map<String, Object> data = new androidx.collection.ArrayMap<>();
        data.put("doctor_id", doctorId);
        data.put("doctor_name", doctorName);
        data.put("taxonomy_id", taxonomyId);
        // The chat session id is read back through the inherited getSection(), not from a field
        // here; the constructor hands chatId to super.
        data.put("chat_session_id", getSection());
        data.put("chat_user_id", chatUserId);
        data.put("session_id", sessionId);
        return data;
    }
}
