package ru.yandex.med.network.implementation.entity.telemedfeedback.post;

import java.util.List;

import json.JsonField;

public class GarvavoEntityFeedbackData {

    /**
     * Integer rather than int, so a score may be left null.
     */
    @JsonField("score")
    private final Integer score;

    @JsonField("tags")
    private final List<String> tags;

    public GarvavoEntityFeedbackData(Integer score, List<String> tags) {
        this.score = score;
        this.tags = tags;
    }
}
