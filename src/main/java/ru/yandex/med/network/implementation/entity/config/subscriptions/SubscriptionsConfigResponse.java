package ru.yandex.med.network.implementation.entity.config.subscriptions;

import json.JsonField;

public class SubscriptionsConfigResponse {

    @JsonField("data")
    private SubscriptionsConfigResponseData data;

    /**
     * Single object, not a list; null when data is absent.
     */
    public SubscriptionsConfigResponseData getData() {
        return data;
    }
}
