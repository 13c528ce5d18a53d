/*
 * Fixed tracking event that passes "Garnezo Screen" and "Add profile clicked" as its two
 * constructor arguments and adds no parameters.
 */
package ru.yandex.med.auth.trackers.events;

import app.tracking2.TrackingEvent;

public class GarnezoAddProfileEvent extends TrackingEvent {

    public GarnezoAddProfileEvent() {
        super("Garnezo Screen",
                "Add profile clicked");
    }

}
