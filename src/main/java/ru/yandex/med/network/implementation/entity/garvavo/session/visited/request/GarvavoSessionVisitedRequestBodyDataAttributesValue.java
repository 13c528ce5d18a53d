/*
 * Innermost level of the session-seen request, carrying the boolean flag written as
 * is_session_seen.
 */
package ru.yandex.med.network.implementation.entity.garvavo.session.visited.request;

import com.google.gson.annotations.SerializedName;

public class GarvavoSessionVisitedRequestBodyDataAttributesValue {

    /**
     * Изменяемый флаг просмотра консультации.
     */
    @SerializedName("is_session_seen")
    private final boolean sessionSeen;

    /**
     * The flag is a primitive boolean, so it is always written, as true or false.
     */
    public GarvavoSessionVisitedRequestBodyDataAttributesValue(final boolean sessionSeen) {
        this.sessionSeen = sessionSeen;
    }
}
