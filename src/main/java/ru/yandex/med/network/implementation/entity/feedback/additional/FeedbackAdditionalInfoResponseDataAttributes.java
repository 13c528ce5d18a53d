/*
 * Additional feedback info attributes: a comment block plus separate lists of feedback items for
 * the clinic and for the doctor, both lists using FeedbackAdditionalInfoFeedbackItem.
 */
package ru.yandex.med.network.implementation.entity.feedback.additional;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeedbackAdditionalInfoResponseDataAttributes {

    @SerializedName("comment")
    private FeedbackAdditionalInfoComment comment;
    @SerializedName("clinic_feedback")
    private List<FeedbackAdditionalInfoFeedbackItem> clinicFeedbackItems;
    @SerializedName("doctor_feedback")
    private List<FeedbackAdditionalInfoFeedbackItem> doctorFeedbackItems;
}
