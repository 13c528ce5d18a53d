package ru.yandex.med.network.implementation.entity.garvavo.session.visited.request;

import json.JsonField;

/**
 * Innermost level, holding only the "is_session_seen" flag.
 */
public class GarvavoSessionVisitedRequestBodyDataAttributesValue {

    /**
     * Изменяемый флаг просмотра консультации.
     */
    @JsonField("is_session_seen")
    private final boolean sessionSeen;

    public GarvavoSessionVisitedRequestBodyDataAttributesValue(final boolean sessionSeen) {
        this.sessionSeen = sessionSeen;
    }
}
