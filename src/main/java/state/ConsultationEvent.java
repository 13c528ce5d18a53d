package state;

import state.events.StateEvent;

/**
 * A deep link to a consultation: the text is the consultation id.
 */
public final class ConsultationEvent implements StateEvent {
    public final String text;

    public ConsultationEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
