package ru.yandex.med.auth.trackers.events;

import app.tracking2.TrackingEvent;

public final class ProfileDataOpenedEvent extends TrackingEvent {
    public ProfileDataOpenedEvent() {
        // Sent when the profile form opens to add a profile (operation type 1).
        super("Profile data screen enter");
    }
}
