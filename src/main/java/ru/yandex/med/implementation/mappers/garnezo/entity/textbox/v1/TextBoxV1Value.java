/*
 * Gson-bound text box content with a title and a subtitle, each null when its JSON key is missing.
 */
package ru.yandex.med.implementation.mappers.garnezo.entity.textbox.v1;

import com.google.gson.annotations.SerializedName;

public final class TextBoxV1Value {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
