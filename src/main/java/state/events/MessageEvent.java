/*
 * State event carrying one text string, set in the constructor and read through getText.
 */
package state.events;

/**
 * Событие с текстом
 */
public final class MessageEvent implements StateEvent {
    public final String text;

    public MessageEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
