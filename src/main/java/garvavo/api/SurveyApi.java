package garvavo.api;

import io.reactivex.Maybe;

import app.message.Header2;
import app.message.Payload;
import app.message.PushNotification;

/**
 * The submission result is a PushNotification wrapped in Maybe, not Single.
 */
public interface SurveyApi {

    /**
     * Resolves the startup route.
     *
     * @param header  header
     * @param payload payload
     * @return data
     */
    Maybe<PushNotification> resolveRoute(
            final Header2 header,
            final Payload payload);
}
