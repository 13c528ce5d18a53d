package mainevents;

import app.tracking2.TrackingEvent;

/**
 * Tracking event: the support button of the main screen was pressed.
 */
public class SupportClickedEvent extends TrackingEvent {

    public SupportClickedEvent() {
        super("Main_Support_Clicked");
    }
}
