/*
 * Lists three text size levels, which Gson reads from the JSON names small, normal and big.
 */
package ru.yandex.garvavo.implementation.network.entity.services;

import com.google.gson.annotations.SerializedName;

public enum RichTextFontSize {
    @SerializedName("small")
    SMALL,
    @SerializedName("normal")
    NORMAL,
    @SerializedName("big")
    BIG
}
