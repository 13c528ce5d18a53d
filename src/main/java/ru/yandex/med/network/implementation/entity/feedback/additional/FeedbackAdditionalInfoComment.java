package ru.yandex.med.network.implementation.entity.feedback.additional;

import v9.c_2;

/**
 * Holds only a label string, with no accessor in this class.
 */
public class FeedbackAdditionalInfoComment {

    @c_2("label")
    private String label;
}
