/*
 * Reports the user's end-of-consultation choice, sending the given string under "End consultation"
 * with the session room id as section.
 */
package app.garvavo.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Session;

public class EndConsultationEvent extends AnalyticsEvent {

    public final String consultationEnd;

    public EndConsultationEvent(Session session, String yesOrNo) {
        super(session.getRoomId(), "Doctor Chat");
        // The string is stored as given; nothing checks which value it holds.
        this.consultationEnd = yesOrNo;

    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> d = new HashMap<>();
        d.put("End consultation", consultationEnd);
        return d;
    }
}
