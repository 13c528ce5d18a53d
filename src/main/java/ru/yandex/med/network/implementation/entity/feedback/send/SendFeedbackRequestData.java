package ru.yandex.med.network.implementation.entity.feedback.send;

import v9.c_2;

/**
 * Request element pairing a type string with its attributes.
 */
public class SendFeedbackRequestData {

    private static final String TYPE = "appointment_feedback";

    @c_2("type")
    private String type;
    @c_2("attributes")
    private SendFeedbackRequestAttributes attributes;

}
