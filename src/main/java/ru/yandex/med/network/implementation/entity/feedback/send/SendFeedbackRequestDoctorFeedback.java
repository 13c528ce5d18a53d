/*
 * Doctor part of a feedback submission, made of a score and tag strings.
 */
package ru.yandex.med.network.implementation.entity.feedback.send;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackRequestDoctorFeedback {

    @SerializedName("score")
    private Integer score;
    /**
     * Final and created up front, so this class never reassigns the list and it serializes as []
     * when nothing is added.
     */
    @SerializedName("tags")
    private final List<String> tags = new ArrayList<>();

}
