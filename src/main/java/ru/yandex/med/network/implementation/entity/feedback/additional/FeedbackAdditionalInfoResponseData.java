package ru.yandex.med.network.implementation.entity.feedback.additional;

import v9.c_2;

public class FeedbackAdditionalInfoResponseData {

    @c_2("type")
    private String type;
    /**
     * Package-private, unlike type, so classes in this package can read it directly.
     */
    @c_2("attributes")
    FeedbackAdditionalInfoResponseDataAttributes attributes;
}
