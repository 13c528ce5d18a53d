/*
 * Data level of the feedback request, pairing the attributes with a type string.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback.post;

import com.google.gson.annotations.SerializedName;

public class GarvavoFeedbackRequestData {

    /**
     * TYPE is declared below this field, but as a static constant it is already set when this
     * initializer runs, so type is always chat_session_feedback.
     */
    @SerializedName("type")
    private String type = GarvavoFeedbackRequestData.TYPE;

    private static final String TYPE = "chat_session_feedback";

    @SerializedName("attributes")
    private final GarvavoFeedbackRequestAttributes attributes;

    public GarvavoFeedbackRequestData(GarvavoFeedbackRequestAttributes attributes) {
        this.attributes = attributes;

    }

}
