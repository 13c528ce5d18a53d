/*
 * Reports entry to the Consultation_Trobber screen and sends the given timestamp divided by 1000
 * under "Params".
 */
package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

public class ConsultationTrobberEvent extends AnalyticsEvent {
    public final Long timestamp;

    public ConsultationTrobberEvent(Long timestamp) {
        super("Consultation_Trobber_Screen_Enter");
        this.timestamp = timestamp;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> data = new HashMap<>();
        // Integer division drops the remainder, so 1700000123456 becomes 1700000123; a null
        // timestamp throws when it is unboxed.
        data.put("Params", timestamp / 1000);
        return data;
    }

}
