/*
 * Reports that a doctor chat conversation was continued and sends the question text under
 * "Continue conversation".
 */
package app.garvavo.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Session;

public class ContinueConversationEvent extends AnalyticsEvent {

    public final String conversationText;

    public ContinueConversationEvent(Session session, String question) {
        // Unlike the other "Doctor Chat" events here, this one uses the session id as its section,
        // not the room id.
        super(session.getId(), "Doctor Chat");
        conversationText = question;

    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("Continue conversation", conversationText);
        return data;
    }
}
