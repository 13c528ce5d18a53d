/*
 * Tracking event for entering the authorization screen, named "AuthorizationUpdate screen enter"
 * when isUpdate is true and "Authorization screen enter" otherwise.
 */
package ru.yandex.med.auth.trackers.events;

import app.tracking2.TrackingEvent;

public final class AuthScreenEnterEvent extends TrackingEvent {
    public AuthScreenEnterEvent(final boolean isUpdate) {
        super(isUpdate ? "AuthorizationUpdate screen enter" : "Authorization screen enter");
    }
}
