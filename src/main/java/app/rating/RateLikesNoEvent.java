/*
 * Analytics event sent when the user answers no in Smart Rate Us.
 */
package app.rating;

import app.tracking2.TrackingEvent;

public class RateLikesNoEvent extends TrackingEvent {

    public RateLikesNoEvent() {
        super("Smart Rate Us", "Likes no clicked");
    }
}
