package ru.yandex.med.network.implementation.entity.feedback.additional;

import java.util.List;

import v9.c_2;

public class FeedbackAdditionalInfoResponseDataAttributes {

    @c_2("comment")
    private FeedbackAdditionalInfoComment comment;
    /**
     * Clinic and doctor items share one type; either list may be null when unset.
     */
    @c_2("clinic_feedback")
    private List<FeedbackAdditionalInfoFeedbackItem> clinicFeedbackItems;
    @c_2("doctor_feedback")
    private List<FeedbackAdditionalInfoFeedbackItem> doctorFeedbackItems;
}
