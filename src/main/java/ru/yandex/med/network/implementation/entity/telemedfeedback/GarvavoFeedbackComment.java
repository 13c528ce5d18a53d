package ru.yandex.med.network.implementation.entity.telemedfeedback;

import json.JsonField;

public class GarvavoFeedbackComment {

    /**
     * Only the label is read from the comment object.
     */
    @JsonField("label")
    private String label;

    public String getLabel() {
        return label;
    }
}
