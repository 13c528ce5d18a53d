/*
 * Wraps the seen-flag value object so that it is written under the attributes.value key of the
 * request.
 */
package ru.yandex.med.network.implementation.entity.garvavo.session.visited.request;

import com.google.gson.annotations.SerializedName;

public final class GarvavoSessionVisitedRequestBodyDataAttributes {

    /**
     * Значение флага просмотра консультации.
     */
    @SerializedName("value")
    private final GarvavoSessionVisitedRequestBodyDataAttributesValue value;

    /**
     * The value is stored as given, with no null check.
     */
    public GarvavoSessionVisitedRequestBodyDataAttributes(
        final GarvavoSessionVisitedRequestBodyDataAttributesValue value) {
        this.value = value;
    }
}
