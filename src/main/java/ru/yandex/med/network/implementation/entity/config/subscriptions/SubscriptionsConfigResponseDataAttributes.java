package ru.yandex.med.network.implementation.entity.config.subscriptions;

import json.JsonField;

public class SubscriptionsConfigResponseDataAttributes {

    /**
     * Field names drop the main_screen_ prefix of their JSON keys.
     */
    @JsonField("main_screen_subtitle")
    private String subtitle;

    @JsonField("main_screen_title")
    private String title;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
