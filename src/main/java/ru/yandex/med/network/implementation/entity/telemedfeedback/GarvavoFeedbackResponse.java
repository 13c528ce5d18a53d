/*
 * Top-level feedback response, whose getter unwraps data.attributes in one call.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback;

import com.google.gson.annotations.SerializedName;

public class GarvavoFeedbackResponse {

    @SerializedName("data")
    public Data data;

    /**
     * Requires data to be set; if the response had no data object, this call throws
     * NullPointerException.
     */
    public GarvavoFeedbackAttributes getAttributes() {
        return data.getAttributes();
    }

    public static class Data {

        @SerializedName("attributes")
        public GarvavoFeedbackAttributes attributes;

        public GarvavoFeedbackAttributes getAttributes() {
            return attributes;
        }
    }
}
