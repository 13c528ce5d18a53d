package ru.yandex.med.implementation.mappers.garnezo.entity.textbox.v1;

import v9.c_2;

public final class TextBoxV1Style {

    @c_2("font_color")
    private String fontColor;

    @c_2("background_color")
    private String backgroundColor;

    @c_2("wave_border_top_enabled")
    private Boolean waveBorderTopEnabled;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    /**
     * Boxed Boolean that is null when never set, so unboxing it without a check throws.
     */
    public Boolean getWaveBorderTopEnabled() {
        return waveBorderTopEnabled;
    }

}
