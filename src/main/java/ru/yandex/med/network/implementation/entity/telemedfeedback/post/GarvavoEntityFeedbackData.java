/*
 * Score and chosen tag strings for one feedback target in a feedback request.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback.post;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GarvavoEntityFeedbackData {

    /**
     * A boxed Integer, so a null score is left out of the JSON under Gson's default settings
     * rather than sent as 0.
     */
    @SerializedName("score")
    private final Integer score;

    @SerializedName("tags")
    private final List<String> tags;

    public GarvavoEntityFeedbackData(Integer score, List<String> tags) {
        this.score = score;
        this.tags = tags;
    }
}
