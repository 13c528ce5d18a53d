/*
 * Top-level list of inbox notifications read from the JSON "data" array.
 */
package ru.yandex.med.network.implementation.entity.inbox.notification;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class InboxNotificationsResponse {

    @SerializedName("data")
    private List<InboxNotificationsResponseData> data;

    /**
     * Substitutes an immutable empty list when the array is missing or null, so callers can loop
     * without a null check.
     */
    public List<InboxNotificationsResponseData> getData() {
        return data == null ? Collections.EMPTY_LIST : data;
    }
}
