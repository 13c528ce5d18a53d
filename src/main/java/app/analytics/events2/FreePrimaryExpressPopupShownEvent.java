/*
 * Tracking event with the fixed name FreePrimaryExpress_Popup_Shown and no other payload.
 */
package app.analytics.events2;

import app.tracking2.TrackingEvent;

public final class FreePrimaryExpressPopupShownEvent extends TrackingEvent {

    public FreePrimaryExpressPopupShownEvent() {
        super("FreePrimaryExpress_Popup_Shown");
    }

}
