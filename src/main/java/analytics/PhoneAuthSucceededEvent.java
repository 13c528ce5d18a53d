/*
 * Name-only analytics event sent when phone authentication succeeds.
 */
package analytics;

import app.tracking2.TrackingEvent;

public final class PhoneAuthSucceededEvent extends TrackingEvent {
    public PhoneAuthSucceededEvent() {
        super("Phone auth succeeded");
    }
}
