/*
 * One debt resource read from JSON. type has no getter, so only id and attributes reach callers,
 * and a missing key leaves its field null.
 */
package ru.yandex.med.network.implementation.entity.debt.response;

import com.google.gson.annotations.SerializedName;

public final class DebtsResponseData {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private DebtsResponseDataAttributes attributes;

    public DebtsResponseDataAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
