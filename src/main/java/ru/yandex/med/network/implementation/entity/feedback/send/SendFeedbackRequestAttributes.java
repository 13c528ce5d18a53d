package ru.yandex.med.network.implementation.entity.feedback.send;

import v9.c_2;

/**
 * Comment plus separate clinic and doctor ratings; any of the three may be null.
 */
public class SendFeedbackRequestAttributes {

    @c_2("comment")
    private String comment;
    @c_2("clinic_feedback")
    private SendFeedbackRequestClinicFeedback clinicFeedback;
    @c_2("doctor_feedback")
    private SendFeedbackRequestDoctorFeedback doctorFeedback;
}
