package ru.yandex.med.network.implementation.entity.feedback;

import java.util.ArrayList;
import java.util.List;

import v9.c_2;

public class YandexFeedbackResponse {

    @c_2("data")
    public Data data;

    public static class Data {

        @c_2("attributes")
        public Attributes attributes;

        public static class Attributes {

            /**
             * The list is final and starts empty, though data and attributes above may still be
             * null.
             */
            @c_2("questions")
            public final List<FeedbackQuestion> feedbackQuestions = new ArrayList<>();
        }
    }
}
