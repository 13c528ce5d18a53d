package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent when the user opens name editing on the account screen.
 */
public final class EditNameClickedEvent extends TrackingEvent {
    public EditNameClickedEvent() {
        super("Account_EditName_Click");
    }
}
