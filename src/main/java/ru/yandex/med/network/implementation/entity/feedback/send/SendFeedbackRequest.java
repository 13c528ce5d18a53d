package ru.yandex.med.network.implementation.entity.feedback.send;

import v9.c_2;

/**
 * Outgoing wrapper; this class defines no way to set data.
 */
public class SendFeedbackRequest {

    @c_2("data")
    private SendFeedbackRequestData data;

}
