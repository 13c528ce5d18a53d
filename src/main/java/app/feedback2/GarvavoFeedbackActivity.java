package app.feedback2;

import app.tracking2.TrackingEvent;

public class GarvavoFeedbackActivity extends TrackingEvent {

    public GarvavoFeedbackActivity() {
        // Built from two fixed labels, "Garvavo Feedback" and "Submit".
        super("Garvavo Feedback", "Submit");
    }
}
