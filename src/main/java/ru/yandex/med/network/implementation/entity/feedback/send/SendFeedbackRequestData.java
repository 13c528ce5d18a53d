/*
 * Data node of a feedback submission, holding a type and the attributes.
 */
package ru.yandex.med.network.implementation.entity.feedback.send;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackRequestData {

    /**
     * Static, so Gson leaves it out of the JSON; only the instance field type is written.
     */
    private static final String TYPE = "appointment_feedback";

    @SerializedName("type")
    private String type;
    @SerializedName("attributes")
    private SendFeedbackRequestAttributes attributes;

}
