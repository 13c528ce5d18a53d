package ru.yandex.med.implementation.mappers.garnezo.entity.textbox.v1;

import v9.c_2;

/**
 * Title and subtitle of a text box; either may be null.
 */
public final class TextBoxV1Value {

    @c_2("title")
    private String title;

    @c_2("subtitle")
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
