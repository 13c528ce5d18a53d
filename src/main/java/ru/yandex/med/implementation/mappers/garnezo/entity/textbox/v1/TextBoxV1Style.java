/*
 * Gson-bound text box style with font and background colour strings and a wave-border flag, all
 * read through getters.
 */
package ru.yandex.med.implementation.mappers.garnezo.entity.textbox.v1;

import com.google.gson.annotations.SerializedName;

public final class TextBoxV1Style {

    @SerializedName("font_color")
    private String fontColor;

    @SerializedName("background_color")
    private String backgroundColor;

    /**
     * A boxed Boolean, so an absent key stays null rather than false, and callers must check for
     * null before unboxing.
     */
    @SerializedName("wave_border_top_enabled")
    private Boolean waveBorderTopEnabled;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Boolean getWaveBorderTopEnabled() {
        return waveBorderTopEnabled;
    }

}
