/*
 * Gson-bound content entry with a type, a version and two raw JsonObject trees, value and style,
 * that Gson leaves unparsed for later reading.
 */
package ru.yandex.med.implementation.mappers.garnezo.entity.section;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class ContentItem {

    @SerializedName("type")
    public String type;

    /**
     * A primitive int, so a missing key leaves it at 0.
     */
    @SerializedName("version")
    public int version;

    @SerializedName("value")
    public JsonObject value;

    @SerializedName("style")
    public JsonObject style;
}
