/*
 * Tracking event with no data of its own, created under the name FullProfileAuth_Enter.
 */
package app.analytics.events;

import app.tracking2.TrackingEvent;

public final class FullProfileAuthEnterEvent extends TrackingEvent {
    public FullProfileAuthEnterEvent() {
        super("FullProfileAuth_Enter");
    }
}
