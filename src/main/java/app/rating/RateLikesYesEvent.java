/*
 * Analytics event sent when the user answers yes in Smart Rate Us.
 */
package app.rating;

import app.tracking2.TrackingEvent;

public class RateLikesYesEvent extends TrackingEvent {

    public RateLikesYesEvent() {
        super("Smart Rate Us", "Likes yes clicked");
    }
}
