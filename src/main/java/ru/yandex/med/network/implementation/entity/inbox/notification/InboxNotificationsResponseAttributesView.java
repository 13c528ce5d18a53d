package ru.yandex.med.network.implementation.entity.inbox.notification;

import v9.c_2;

public final class InboxNotificationsResponseAttributesView {

    /**
     * Known visibility value; getVisibility may return null, so call TYPE_POPUP.equals rather than
     * the reverse.
     */
    public static final String TYPE_POPUP = "popup";

    @c_2("visibility")
    private String visibility;
    @c_2("title")
    private String title;
    @c_2("text")
    private String text;
    /**
     * Mirrors the notification's title, text, link and URL fields, adding visibility and
     * buttonText; every getter may return null.
     */
    @c_2("open_deeplink")
    private String openDeepLink;
    @c_2("open_url")
    private String openUrl;
    @c_2("button_text")
    private String buttonText;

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
