package ru.yandex.med.network.implementation.entity.config.caption;

import json.JsonField;

/**
 * One key and value pair; either may be null when absent.
 */
public class CaptionsAttributes {

    @JsonField("key")
    private String key;

    @JsonField("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
