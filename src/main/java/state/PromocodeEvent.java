package state;

import state.events.StateEvent;

/**
 * A deep link to one promo code: the text is the code.
 */
public final class PromocodeEvent implements StateEvent {
    public final String text;

    public PromocodeEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
