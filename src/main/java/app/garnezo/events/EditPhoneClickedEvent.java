package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent when the user opens phone editing on the account screen.
 */
public final class EditPhoneClickedEvent extends TrackingEvent {
    public EditPhoneClickedEvent() {
        super("Account_EditPhone_Click");
    }
}
