/*
 * State event carrying one text string, set once and read through getText.
 */
package state.events;

public final class QueryEvent implements StateEvent {
    public final String text;

    public QueryEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
