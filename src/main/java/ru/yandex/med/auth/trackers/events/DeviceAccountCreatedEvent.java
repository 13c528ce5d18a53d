/*
 * Tracking event "DeviceAccount_Created" that carries one account id, set once in the constructor
 * and reported by getParams under the key "account_id".
 */
package ru.yandex.med.auth.trackers.events;

import androidx.annotation.NonNull;

import java.util.Map;

import app.tracking2.TrackingEvent;

import androidx.collection.ArrayMap;

public class DeviceAccountCreatedEvent extends TrackingEvent {
    public DeviceAccountCreatedEvent(@NonNull final String accountId) {
        super("DeviceAccount_Created");
        this.accountId = accountId;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map is built on each call, so a caller can change the returned map without
        // touching the event.
        final Map<String, Object> params = new ArrayMap<>();
        params.put("account_id", accountId);
        return params;
    }

    public final String accountId;
}
