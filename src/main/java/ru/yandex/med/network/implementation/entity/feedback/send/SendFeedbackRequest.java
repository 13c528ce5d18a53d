/*
 * Request body that nests all feedback content under a JSON "data" key.
 */
package ru.yandex.med.network.implementation.entity.feedback.send;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackRequest {

    @SerializedName("data")
    private SendFeedbackRequestData data;

}
