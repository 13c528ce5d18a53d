package ru.yandex.med.network.implementation.entity.inbox.notification;

import v9.c_2;

public final class InboxNotificationsResponseAttributesNotification {

    /**
     * Known sound value; getSound returns the raw string, possibly null, so compare from the
     * constant side.
     */
    public static final String SOUND_DEFAULT = "default";

    @c_2("title")
    private String title;
    @c_2("text")
    private String text;
    /**
     * Deep link and URL are separate fields; both, one or neither may be set.
     */
    @c_2("open_deeplink")
    private String openDeepLink;
    @c_2("open_url")
    private String openUrl;
    @c_2("sound")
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
