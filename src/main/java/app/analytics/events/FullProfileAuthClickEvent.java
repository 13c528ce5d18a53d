/*
 * Tracking event with no data of its own, created under the name FullProfileAuth_Auth_Click.
 */
package app.analytics.events;

import app.tracking2.TrackingEvent;

public final class FullProfileAuthClickEvent extends TrackingEvent {
    public FullProfileAuthClickEvent() {
        super("FullProfileAuth_Auth_Click");
    }
}
