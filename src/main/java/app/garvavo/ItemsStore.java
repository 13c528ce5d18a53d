/*
 * Holds an in-memory list of GarvavoConsultation items and exposes it as a Maybe that reads the
 * field when subscribed.
 */
package app.garvavo;

import io.reactivex.Maybe;

import androidx.annotation.NonNull;

import app.garvavo.items.GarvavoConsultation;

import java.util.Collections;
import java.util.List;

public class ItemsStore {

    public List<GarvavoConsultation> items = null;

    public void setItems(@NonNull List<GarvavoConsultation> articles) {
        items = Collections.unmodifiableList(articles);
    }

    /**
     * Before setItems the field is null, so Maybe.fromCallable completes empty instead of
     * emitting.
     */
    public Maybe<List<GarvavoConsultation>> observeItems() {
        return Maybe.fromCallable(this::getItems);
    }

    private List getItems() throws Exception {
        return items;
    }
}
