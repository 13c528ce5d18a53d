package app.garnezo.events;

import app.tracking2.TrackingEvent;

/**
 * Sent when the user presses the sign-in button.
 */
public final class LoginButtonClickedEvent extends TrackingEvent {
    public LoginButtonClickedEvent() {
        super("Login_Button_Click");
    }
}
