/*
 * Builds the request body that marks a consultation session as seen or not seen, nesting the flag
 * so that Gson writes it as data.id, data.type and data.attributes.value.is_session_seen.
 */
package ru.yandex.med.network.implementation.entity.garvavo.session.visited.request;

import com.google.gson.annotations.SerializedName;

public final class GarvavoSessionVisitedRequestBody {
    /**
     * Данные об изменении флага просмотра консультации.
     */
    @SerializedName("data")
    private final GarvavoSessionVisitedRequestBodyData data;

    /**
     * The nested objects are built innermost first, because each constructor takes the level below
     * it.
     */
    public GarvavoSessionVisitedRequestBody(final String garvavoSessionId, final boolean sessionSeen) {
        final GarvavoSessionVisitedRequestBodyDataAttributesValue value =
            new GarvavoSessionVisitedRequestBodyDataAttributesValue(sessionSeen);
        final GarvavoSessionVisitedRequestBodyDataAttributes attributes =
            new GarvavoSessionVisitedRequestBodyDataAttributes(value);
        this.data = new GarvavoSessionVisitedRequestBodyData(garvavoSessionId, attributes);
    }
}
