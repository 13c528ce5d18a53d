package ru.yandex.med.network.implementation.entity.garvavo.session.visited.request;

import json.JsonField;

/**
 * Wraps the value object so it serializes under the "value" key.
 */
public final class GarvavoSessionVisitedRequestBodyDataAttributes {

    /**
     * Значение флага просмотра консультации.
     */
    @JsonField("value")
    private final GarvavoSessionVisitedRequestBodyDataAttributesValue value;

    public GarvavoSessionVisitedRequestBodyDataAttributes(
        final GarvavoSessionVisitedRequestBodyDataAttributesValue value) {
        this.value = value;
    }
}
