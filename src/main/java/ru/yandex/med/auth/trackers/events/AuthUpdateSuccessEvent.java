/*
 * Tracking event with the fixed name "AuthorizationUpdate successful" and no parameters of its
 * own.
 */
package ru.yandex.med.auth.trackers.events;

import app.tracking2.TrackingEvent;

public final class AuthUpdateSuccessEvent extends TrackingEvent {
    public AuthUpdateSuccessEvent() {
        super("AuthorizationUpdate successful");
    }
}
