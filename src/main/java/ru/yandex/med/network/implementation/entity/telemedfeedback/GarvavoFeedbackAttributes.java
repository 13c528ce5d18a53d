/*
 * Read side of a consultation's feedback: a comment object plus separate lists of rated blocks for
 * the doctor and for the service, exposed through plain getters.
 */
package ru.yandex.med.network.implementation.entity.telemedfeedback;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GarvavoFeedbackAttributes {

    @SerializedName("comment")
    private GarvavoFeedbackComment comment;

    /**
     * Each list is null, not empty, when its key is missing from the response.
     */
    @SerializedName("garvavo_doctor_feedback")
    private List<GarvavoFeedbackBlock> doctorFeedback;

    @SerializedName("garvavo_service_feedback")
    private List<GarvavoFeedbackBlock> serviceFeedback;

    public GarvavoFeedbackComment getComment() {
        return comment;
    }

    public List<GarvavoFeedbackBlock> getDoctorFeedback() {
        return doctorFeedback;
    }

    public List<GarvavoFeedbackBlock> getServiceFeedback() {
        return serviceFeedback;
    }
}
