/*
 * One element of the inbox "data" array, holding its id, resource type and attributes.
 */
package ru.yandex.med.network.implementation.entity.inbox.notification;

import com.google.gson.annotations.SerializedName;

public final class InboxNotificationsResponseData {

    /**
     * String constant for matching the value returned by getType.
     */
    public static final String TYPE_NOTIFICATION = "notice";

    @SerializedName("attributes")
    private InboxNotificationsResponseAttributes attributes;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;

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
