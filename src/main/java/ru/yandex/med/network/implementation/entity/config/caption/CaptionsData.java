package ru.yandex.med.network.implementation.entity.config.caption;

import json.JsonField;

/**
 * Wraps one caption pair; getAttributes returns null when attributes is absent.
 */
public class CaptionsData {

    @JsonField("attributes")
    private CaptionsAttributes attributes;

    @JsonField("type")
    private String type;

    public CaptionsAttributes getAttributes() {
        return attributes;
    }

    public String getType() {
        return type;
    }
}
