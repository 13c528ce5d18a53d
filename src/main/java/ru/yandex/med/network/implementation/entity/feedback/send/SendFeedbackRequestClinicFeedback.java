package ru.yandex.med.network.implementation.entity.feedback.send;

import java.util.ArrayList;
import java.util.List;

import v9.c_2;

public class SendFeedbackRequestClinicFeedback {

    @c_2("score")
    private Integer score;
    /**
     * tags is final and starts empty; score is boxed, so unset means null.
     */
    @c_2("tags")
    private final List<String> tags = new ArrayList<>();

}
