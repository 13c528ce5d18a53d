/*
 * Holds the label text of the comment section in additional feedback info.
 */
package ru.yandex.med.network.implementation.entity.feedback.additional;

import com.google.gson.annotations.SerializedName;

public class FeedbackAdditionalInfoComment {

    @SerializedName("label")
    private String label;
}
