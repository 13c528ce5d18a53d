package ru.yandex.med.network.implementation.entity.telemedfeedback.post;

import json.JsonField;

public class GarvavoFeedbackRequest {

    @JsonField("data")
    private final GarvavoFeedbackRequestData data;

    public GarvavoFeedbackRequest(GarvavoFeedbackRequestData data) {
        this.data = data;
    }
}
