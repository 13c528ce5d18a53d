package ru.yandex.med.network.implementation.entity.telemedfeedback;

import java.util.List;

import ru.yandex.med.network.implementation.entity.feedback.additional.FeedbackAdditionalInfoTag;

import json.JsonField;

public class GarvavoFeedbackBlock {

    @JsonField("label")
    private String label;

    /**
     * Primitive, so a missing score reads as 0 and looks the same as a real zero.
     */
    @JsonField("score")
    private int score;

    @JsonField("tags")
    private List<FeedbackAdditionalInfoTag> tags;

    public String getLabel() {
        return label;
    }

    public int getScore() {
        return score;
    }

    public List<FeedbackAdditionalInfoTag> getTags() {
        return tags;
    }
}
