/*
 * Tracking event named UnsubscribeThank_Popup_Shown that defines no parameters of its own.
 */
package app.analytics.subscription;

import app.tracking2.TrackingEvent;

public class UnsubscribeThankPopupShownEvent extends TrackingEvent {
    public UnsubscribeThankPopupShownEvent() {
        super("UnsubscribeThank_Popup_Shown");
    }
}
