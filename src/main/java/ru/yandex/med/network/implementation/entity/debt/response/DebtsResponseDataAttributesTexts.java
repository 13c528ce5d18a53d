/*
 * Title and subtitle strings read from the texts object; either getter returns null when its key
 * is missing.
 */
package ru.yandex.med.network.implementation.entity.debt.response;

import com.google.gson.annotations.SerializedName;

public final class DebtsResponseDataAttributesTexts {

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
