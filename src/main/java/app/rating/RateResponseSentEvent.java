/*
 * Analytics event sent when a Smart Rate Us response goes out.
 */
package app.rating;

import app.tracking2.TrackingEvent;

public class RateResponseSentEvent extends TrackingEvent {

    public RateResponseSentEvent() {
        super("Smart Rate Us", "ResponseEntity sent");
    }
}
