/*
 * Implements ChatClickListener while only storing the list given to its constructor as-is.
 */
package app.garvavo;

import java.util.List;

import api.ChatClickListener;

public class ObjectListHolder implements ChatClickListener {

    public final List<Object> items;

    public ObjectListHolder(List<Object> items) {
        this.items = items;
    }
}
