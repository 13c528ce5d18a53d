package ru.yandex.med.network.implementation.entity.config.subscriptions;

import json.JsonField;

public class SubscriptionsConfigResponseData {

    @JsonField("attributes")
    private SubscriptionsConfigResponseDataAttributes attributes;

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    /**
     * Null when attributes is absent; check it before reading title or subtitle.
     */
    public SubscriptionsConfigResponseDataAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
