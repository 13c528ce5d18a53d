/*
 * Name-only analytics event sent on entering the phone authentication screen.
 */
package analytics;

import app.tracking2.TrackingEvent;

public final class PhoneAuthScreenEnterEvent extends TrackingEvent {
    public PhoneAuthScreenEnterEvent() {
        super("Phone auth screen enter");
    }
}
