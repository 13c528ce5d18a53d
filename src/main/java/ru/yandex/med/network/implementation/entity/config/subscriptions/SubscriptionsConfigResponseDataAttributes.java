/*
 * Main screen title and subtitle texts, read from the "main_screen_title" and
 * "main_screen_subtitle" keys; either is null when missing.
 */
package ru.yandex.med.network.implementation.entity.config.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SubscriptionsConfigResponseDataAttributes {

    @SerializedName("main_screen_subtitle")
    private String subtitle;

    @SerializedName("main_screen_title")
    private String title;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
