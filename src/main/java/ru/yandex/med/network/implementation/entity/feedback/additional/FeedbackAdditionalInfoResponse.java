package ru.yandex.med.network.implementation.entity.feedback.additional;

import v9.c_2;

/**
 * Wrapper around one data object, which may be null; no accessor here.
 */
public class FeedbackAdditionalInfoResponse {

    @c_2("data")
    private FeedbackAdditionalInfoResponseData data;
}
