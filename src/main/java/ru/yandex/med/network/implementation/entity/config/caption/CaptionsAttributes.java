/*
 * One caption as a key and value string pair, both read from the JSON and null when missing.
 */
package ru.yandex.med.network.implementation.entity.config.caption;

import com.google.gson.annotations.SerializedName;

public class CaptionsAttributes {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
