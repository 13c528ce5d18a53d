/*
 * Feedback comment object, of which only the label string is read.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback;

import com.google.gson.annotations.SerializedName;

public class GarvavoFeedbackComment {

    @SerializedName("label")
    private String label;

    public String getLabel() {
        return label;
    }
}
