package ru.yandex.med.network.implementation.entity.telemedfeedback.post;

import json.JsonField;

public class GarvavoFeedbackRequestAttributes {

    /**
     * Same keys as in the response, but the comment here is a plain string, not an object with a
     * label.
     */
    @JsonField("garvavo_doctor_feedback")
    private final GarvavoEntityFeedbackData doctor;

    @JsonField("garvavo_service_feedback")
    private final GarvavoEntityFeedbackData service;

    @JsonField("comment")
    private final String comment;

    public GarvavoFeedbackRequestAttributes(GarvavoEntityFeedbackData doctor,
                                            GarvavoEntityFeedbackData service,
                                            String comment) {
        this.doctor = doctor;
        this.service = service;
        this.comment = comment;
    }


}
