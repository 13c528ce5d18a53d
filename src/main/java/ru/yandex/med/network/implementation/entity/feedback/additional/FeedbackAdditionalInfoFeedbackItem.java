package ru.yandex.med.network.implementation.entity.feedback.additional;

import java.util.List;

import v9.c_2;

public class FeedbackAdditionalInfoFeedbackItem {

    @c_2("label")
    private String label;
    /**
     * score is boxed, so an absent value is null rather than zero.
     */
    @c_2("score")
    private Integer score;
    @c_2("tags")
    private List<FeedbackAdditionalInfoTag> tags;
}
