package state;

import state.events.StateEvent;

/**
 * A deep link to one article: the text is the article id.
 */
public final class ArticleEvent implements StateEvent {
    public final String text;

    public ArticleEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
