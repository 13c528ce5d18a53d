/*
 * Top-level wrapper that Gson reads additional feedback info into, through its "data" object.
 */
package ru.yandex.med.network.implementation.entity.feedback.additional;

import com.google.gson.annotations.SerializedName;

public class FeedbackAdditionalInfoResponse {

    @SerializedName("data")
    private FeedbackAdditionalInfoResponseData data;
}
