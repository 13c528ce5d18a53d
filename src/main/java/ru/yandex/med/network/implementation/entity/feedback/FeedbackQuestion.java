package ru.yandex.med.network.implementation.entity.feedback;

import java.util.ArrayList;
import java.util.List;

import v9.c_2;

public class FeedbackQuestion {

    /**
     * Known question type strings; a type equal to none of them matches no constant.
     */
    public static final String OPTION_TYPE = "field-options";
    public static final String STAR_TYPE = "field-five_star";
    public static final String TEXT_TYPE = "text";

    @c_2("id")
    public String id;

    @c_2("text")
    public String text;

    @c_2("type")
    public String type;

    /**
     * Both lists start empty, but they are public and can be replaced with null.
     */
    @c_2("options")
    public List<Option> options = new ArrayList<>();

    @c_2("star_options")
    public List<String> starOptions = new ArrayList<>();
}
