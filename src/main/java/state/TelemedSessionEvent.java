package state;

import state.events.StateEvent;

/**
 * A deep link to one consultation session: the text is the session id.
 */
public final class TelemedSessionEvent implements StateEvent {
    public final String text;

    public TelemedSessionEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
