package state;

import state.events.StateEvent;

/**
 * A deep link to one subscription: the text is the subscription id.
 */
public final class SubscriptionEvent implements StateEvent {
    public final String text;

    public SubscriptionEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
