/*
 * Top-level subscriptions config payload whose "data" object is null when that key is absent.
 */
package ru.yandex.med.network.implementation.entity.config.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SubscriptionsConfigResponse {

    @SerializedName("data")
    private SubscriptionsConfigResponseData data;

    public SubscriptionsConfigResponseData getData() {
        return data;
    }
}
