package ru.yandex.med.network.implementation.entity.feedback.additional;

import v9.c_2;

/**
 * Pairs a tag value with its label; both getters may return null.
 */
public class FeedbackAdditionalInfoTag {

    @c_2("label")
    private String label;
    @c_2("tag")
    private String tag;

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }
}
