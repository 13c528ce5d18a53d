/*
 * Holds the data level of the session-seen request: the session id under id, a fixed type string
 * and the attributes wrapper.
 */
package ru.yandex.med.network.implementation.entity.garvavo.session.visited.request;

import com.google.gson.annotations.SerializedName;

public final class GarvavoSessionVisitedRequestBodyData {

    /**
     * Тип запроса.
     */
    private static final String TYPE_FRONTEND_DATA = "frontend_data";

    /**
     * Тип запроса.
     */
    @SerializedName("type")
    private final String type = TYPE_FRONTEND_DATA;

    /**
     * ID телемед консультации.
     */
    @SerializedName("id")
    private final String garvavoSessionId;

    /**
     * Аттрибуты запроса изменения флага просмотра консультации.
     */
    @SerializedName("attributes")
    private final GarvavoSessionVisitedRequestBodyDataAttributes attributes;

    /**
     * Only the id and attributes come from the caller; type is not a parameter and is set to
     * frontend_data for every instance.
     */
    public GarvavoSessionVisitedRequestBodyData(final String garvavoSessionId,
                                                final GarvavoSessionVisitedRequestBodyDataAttributes attributes) {
        this.garvavoSessionId = garvavoSessionId;
        this.attributes = attributes;
    }
}
