/*
 * Analytics event, with a name only, for a failed phone authentication.
 */
package analytics;

import app.tracking2.TrackingEvent;

public class PhoneAuthFailedEvent extends TrackingEvent {

    public PhoneAuthFailedEvent() {
        super("Phone auth failed");
    }
}
