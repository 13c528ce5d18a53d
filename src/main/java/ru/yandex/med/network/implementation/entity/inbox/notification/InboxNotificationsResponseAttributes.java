/*
 * Attributes of one inbox notice: notification content, a view object and a notice type string.
 */
package ru.yandex.med.network.implementation.entity.inbox.notification;

import com.google.gson.annotations.SerializedName;

public final class InboxNotificationsResponseAttributes {

    /**
     * A notice_type value that callers can compare with getNotificationType.
     */
    public static final String TYPE_FIRST_ADVICE_DISCOUNT = "first_advice_discount";

    /**
     * Notification and view are separate nested objects; each stays null when its key is absent.
     */
    @SerializedName("notification")
    private InboxNotificationsResponseAttributesNotification notification;
    @SerializedName("view")
    private InboxNotificationsResponseAttributesView view;
    @SerializedName("notice_type")
    private String notificationType;

    public InboxNotificationsResponseAttributesNotification getNotification() {
        return notification;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public InboxNotificationsResponseAttributesView getView() {
        return view;
    }
}
