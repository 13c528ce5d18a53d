/*
 * Outermost wrapper of the feedback request, placing the given data object under the data key.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback.post;

import com.google.gson.annotations.SerializedName;

public class GarvavoFeedbackRequest {

    @SerializedName("data")
    private final GarvavoFeedbackRequestData data;

    public GarvavoFeedbackRequest(GarvavoFeedbackRequestData data) {
        this.data = data;
    }
}
