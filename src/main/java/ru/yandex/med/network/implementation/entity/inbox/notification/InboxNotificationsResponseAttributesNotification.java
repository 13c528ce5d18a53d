/*
 * Content of a notification: title, text, a deep link and URL to open, and a sound name.
 */
package ru.yandex.med.network.implementation.entity.inbox.notification;

import com.google.gson.annotations.SerializedName;

public final class InboxNotificationsResponseAttributesNotification {

    /**
     * A sound value that callers can compare with getSound; the field itself holds the string
     * exactly as it was read.
     */
    public static final String SOUND_DEFAULT = "default";

    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    /**
     * The JSON key open_deeplink is read into openDeepLink; every getter returns null for an
     * absent key.
     */
    @SerializedName("open_deeplink")
    private String openDeepLink;
    @SerializedName("open_url")
    private String openUrl;
    @SerializedName("sound")
    private String sound;

    public String getOpenDeepLink() {
        return openDeepLink;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getSound() {
        return sound;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
