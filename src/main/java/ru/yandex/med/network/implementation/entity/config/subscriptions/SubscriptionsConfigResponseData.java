/*
 * One subscriptions config entry: an id, a type string and attributes holding the main screen
 * title and subtitle, each null when absent.
 */
package ru.yandex.med.network.implementation.entity.config.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SubscriptionsConfigResponseData {

    @SerializedName("attributes")
    private SubscriptionsConfigResponseDataAttributes attributes;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public SubscriptionsConfigResponseDataAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
