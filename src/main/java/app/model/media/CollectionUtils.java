/*
 * Copies a collection into a new read-only list.
 */
package app.model.media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CollectionUtils {
    // Copies the items into an unmodifiable list, rejecting null elements
    public static <T> List<T> copyToUnmodifiableList(Collection<T> items) {
        List<T> result = new ArrayList(items.size());
        for (T item : items) {
            // The first null element throws NullPointerException, so no list is returned; an empty
            // input gives an empty list.
            Objects.requireNonNull(item);
            result.add(item);
        }
        return Collections.unmodifiableList(result);
    }
}
