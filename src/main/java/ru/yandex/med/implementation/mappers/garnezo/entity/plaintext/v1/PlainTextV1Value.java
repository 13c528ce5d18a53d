/*
 * Gson-bound holder for a plain-text value, read from the JSON key text.
 */
package ru.yandex.med.implementation.mappers.garnezo.entity.plaintext.v1;

import com.google.gson.annotations.SerializedName;

public class PlainTextV1Value {

    @SerializedName("text")
    public String text;
}
