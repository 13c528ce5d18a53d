/*
 * One feedback question from the server, with public fields that Gson fills directly.
 */
package ru.yandex.med.network.implementation.entity.feedback;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeedbackQuestion {

    /**
     * Constants for the known "type" strings of a question.
     */
    public static final String OPTION_TYPE = "field-options";
    public static final String STAR_TYPE = "field-five_star";
    public static final String TEXT_TYPE = "text";

    @SerializedName("id")
    public String id;

    @SerializedName("text")
    public String text;

    @SerializedName("type")
    public String type;

    /**
     * Starts as an empty list, so a question whose JSON lacks the key still has a non-null list.
     */
    @SerializedName("options")
    public List<Option> options = new ArrayList<>();

    @SerializedName("star_options")
    public List<String> starOptions = new ArrayList<>();
}
