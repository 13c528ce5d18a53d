package ru.yandex.med.network.implementation.entity.inbox.notification;

import v9.c_2;

public final class InboxNotificationsResponseData {

    /**
     * Known type value; getType returns the raw string, which may differ or be null.
     */
    public static final String TYPE_NOTIFICATION = "notice";

    @c_2("attributes")
    private InboxNotificationsResponseAttributes attributes;
    @c_2("id")
    private String id;
    @c_2("type")
    private String type;

    /**
     * attributes may be null, so check before reading notification or view.
     */
    public InboxNotificationsResponseAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
