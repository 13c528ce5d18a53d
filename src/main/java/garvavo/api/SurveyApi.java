package garvavo.api;

import ac.k_2;

import app.message.Header2;
import app.message.Payload;
import app.message.PushNotification;

/**
 * The submission result is a PushNotification wrapped in k_2, not z_2.
 */
public interface SurveyApi {

    /**
     * Submits survey.
     *
     * @param header  header
     * @param payload payload
     * @return data
     */
    k_2<PushNotification> submitSurvey(
            final Header2 header,
            final Payload payload);
}
