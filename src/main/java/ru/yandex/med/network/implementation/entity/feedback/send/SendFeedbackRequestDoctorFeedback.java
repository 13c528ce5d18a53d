package ru.yandex.med.network.implementation.entity.feedback.send;

import java.util.ArrayList;
import java.util.List;

import v9.c_2;

/**
 * Same shape as the clinic variant: boxed score and a final, initially empty tag list.
 */
public class SendFeedbackRequestDoctorFeedback {

    @c_2("score")
    private Integer score;
    @c_2("tags")
    private final List<String> tags = new ArrayList<>();

}
