/*
 * Attributes of a feedback request: doctor and service ratings under the same keys the feedback
 * response uses, plus the comment as a plain string rather than an object.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback.post;

import com.google.gson.annotations.SerializedName;

public class GarvavoFeedbackRequestAttributes {

    @SerializedName("garvavo_doctor_feedback")
    private final GarvavoEntityFeedbackData doctor;

    @SerializedName("garvavo_service_feedback")
    private final GarvavoEntityFeedbackData service;

    @SerializedName("comment")
    private final String comment;

    public GarvavoFeedbackRequestAttributes(GarvavoEntityFeedbackData doctor,
                                            GarvavoEntityFeedbackData service,
                                            String comment) {
        this.doctor = doctor;
        this.service = service;
        this.comment = comment;
    }


}
