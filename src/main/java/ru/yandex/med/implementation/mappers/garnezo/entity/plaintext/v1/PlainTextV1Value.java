package ru.yandex.med.implementation.mappers.garnezo.entity.plaintext.v1;

import v9.c_2;

/**
 * Value of a plain text item; text stays null when never set.
 */
public class PlainTextV1Value {

    @c_2("text")
    public String text;
}
