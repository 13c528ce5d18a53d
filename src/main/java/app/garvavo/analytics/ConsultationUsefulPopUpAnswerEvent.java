/*
 * Reports the user's answer to the after-consultation usefulness pop-up and sends the answer
 * string unchanged under "answer".
 */
package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

public class ConsultationUsefulPopUpAnswerEvent extends AnalyticsEvent {

    public final String answer;

    public ConsultationUsefulPopUpAnswerEvent(String answer) {
        super("AfterConsultation_ConsUsefulPopUp_Answer");
        this.answer = answer;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // A null answer is kept as a null value.
        params.put("answer", answer);
        return params;
    }
}
