package ru.yandex.med.network.implementation.entity.feedback;

import v9.c_2;

/**
 * One selectable choice of a question; id and caption are public and mutable.
 */
public class Option {

    @c_2("id")
    public String id;

    @c_2("caption")
    public String caption;
}
