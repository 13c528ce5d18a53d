/*
 * Tracking event with the fixed name FreePrimaryExpress_Push_Opened and no other payload.
 */
package app.analytics.events2;

import app.tracking2.TrackingEvent;

public final class FreePrimaryExpressPushOpenedEvent extends TrackingEvent {

    public FreePrimaryExpressPushOpenedEvent() {
        super("FreePrimaryExpress_Push_Opened");
    }

}
