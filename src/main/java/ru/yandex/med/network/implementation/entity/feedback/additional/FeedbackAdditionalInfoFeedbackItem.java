/*
 * One feedback block: a label, a boxed score that stays null when absent, and its list of tags.
 */
package ru.yandex.med.network.implementation.entity.feedback.additional;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeedbackAdditionalInfoFeedbackItem {

    @SerializedName("label")
    private String label;
    @SerializedName("score")
    private Integer score;
    @SerializedName("tags")
    private List<FeedbackAdditionalInfoTag> tags;
}
