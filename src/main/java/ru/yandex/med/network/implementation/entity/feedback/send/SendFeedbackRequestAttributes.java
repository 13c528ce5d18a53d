/*
 * Attributes of a feedback submission: a free-text comment plus separate clinic and doctor
 * feedback blocks, each under its own snake_case key.
 */
package ru.yandex.med.network.implementation.entity.feedback.send;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackRequestAttributes {

    @SerializedName("comment")
    private String comment;
    @SerializedName("clinic_feedback")
    private SendFeedbackRequestClinicFeedback clinicFeedback;
    @SerializedName("doctor_feedback")
    private SendFeedbackRequestDoctorFeedback doctorFeedback;
}
