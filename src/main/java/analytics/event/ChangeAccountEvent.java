package analytics.event;

import app.tracking2.TrackingEvent;

/**
 * Sent when the user asks the account screen to reload the account.
 */
public final class ChangeAccountEvent extends TrackingEvent {
    public ChangeAccountEvent() {
        super("Account_Change_Click");
    }
}
