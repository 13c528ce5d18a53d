/*
 * Feedback questionnaire response that nests data, then attributes, then questions, mirroring the
 * JSON shape so Gson can read it without custom adapters.
 */
package ru.yandex.med.network.implementation.entity.feedback;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class YandexFeedbackResponse {

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("attributes")
        public Attributes attributes;

        public static class Attributes {

            /**
             * Starts empty, so a missing "questions" key yields no questions rather than null.
             */
            @SerializedName("questions")
            public final List<FeedbackQuestion> feedbackQuestions = new ArrayList<>();
        }
    }
}
