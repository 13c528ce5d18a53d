/*
 * One tag of a feedback item, holding its "tag" value and its "label" text, both exposed through
 * getters only.
 */
package ru.yandex.med.network.implementation.entity.feedback.additional;

import com.google.gson.annotations.SerializedName;

public class FeedbackAdditionalInfoTag {

    @SerializedName("label")
    private String label;
    @SerializedName("tag")
    private String tag;

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }
}
