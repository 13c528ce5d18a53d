/*
 * View part of a notice: a visibility string, title, text, button text, and a deep link and URL to
 * open.
 */
package ru.yandex.med.network.implementation.entity.inbox.notification;

import com.google.gson.annotations.SerializedName;

public final class InboxNotificationsResponseAttributesView {

    /**
     * A string constant that callers can match against values read into this view.
     */
    public static final String TYPE_POPUP = "popup";

    @SerializedName("visibility")
    private String visibility;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    /**
     * Uses the same link keys as the notification class, so both classes read links the same way.
     */
    @SerializedName("open_deeplink")
    private String openDeepLink;
    @SerializedName("open_url")
    private String openUrl;
    @SerializedName("button_text")
    private String buttonText;

    /**
     * Getters return the parsed strings with no defaults, so each may be null.
     */
    public String getButtonText() {
        return buttonText;
    }

    public String getOpenDeepLink() {
        return openDeepLink;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getVisibility() {
        return visibility;
    }
}
