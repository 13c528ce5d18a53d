/*
 * Tracking event with no data of its own, created under the name FullProfileAuth_Auth_Cancel.
 */
package app.analytics.events;

import app.tracking2.TrackingEvent;

public final class FullProfileAuthCancelEvent extends TrackingEvent {
    public FullProfileAuthCancelEvent() {
        super("FullProfileAuth_Auth_Cancel");
    }
}
