/*
 * One rated block of feedback, holding a label, a score and the tags attached to it.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback;

import java.util.List;

import ru.yandex.med.network.implementation.entity.feedback.additional.FeedbackAdditionalInfoTag;

import com.google.gson.annotations.SerializedName;

public class GarvavoFeedbackBlock {

    @SerializedName("label")
    private String label;

    /**
     * Score is a primitive int, so a missing score reads as 0 and cannot be told apart from a real
     * 0.
     */
    @SerializedName("score")
    private int score;

    @SerializedName("tags")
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
