/*
 * One entry of the captions list, pairing a type string with its key-value attributes; attributes
 * is null if absent.
 */
package ru.yandex.med.network.implementation.entity.config.caption;

import com.google.gson.annotations.SerializedName;

public class CaptionsData {

    @SerializedName("attributes")
    private CaptionsAttributes attributes;

    @SerializedName("type")
    private String type;

    public CaptionsAttributes getAttributes() {
        return attributes;
    }

    public String getType() {
        return type;
    }
}
