package state;

import state.events.StateEvent;

/**
 * A deep link to a consultation topic: the text is the topic (taxonomy) id.
 */
public final class ConsultationTopicEvent implements StateEvent {
    public final String text;

    public ConsultationTopicEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
