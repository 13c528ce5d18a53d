package app.network.errors;

import app.tracking2.TrackingEvent;

/**
 * Reported when a request fails on a timeout; the payload is the URL that timed out.
 */
public class TimeoutErrorInfo extends TrackingEvent {

    public TimeoutErrorInfo(String url) {
        super("Network timeout", url);
    }
}
