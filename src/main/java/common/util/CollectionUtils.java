/*
 * Null-tolerant collection helpers: first, last, isSingle, isNullOrEmpty and sortList treat a null
 * collection as empty or absent. find, in contrast, iterates at once and throws on a null
 * iterable.
 */
package common.util;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class CollectionUtils {
    public static <T> T find(final Iterable<T> list, final Predicate<T> predicate) {
        for (final T t : list) {
            if (predicate.test(t)) {
                return t;
            }
        }
        // Also returns null when the matching element is itself null, so callers cannot tell the
        // two cases apart.
        return null;
    }

    public static <T> T first(final Collection<T> list) {
        return list == null || list.isEmpty() ? null : list.iterator().next();
    }

    public static <T> T last(final Collection<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        // Walks every element to reach the end, so it works on any Collection, including sets, at
        // O(n) cost.
        final Iterator<T> iterator = list.iterator();
        T result = iterator.next();
        while (iterator.hasNext()) {
            result = iterator.next();
        }

        return result;
    }

    public static <T> boolean isSingle(final Collection<T> collection) {
        return collection != null && collection.size() == 1;
    }

    public static boolean isNullOrEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> void sortList(final List<T> sourceList, @NonNull final Comparator<T> comparator) {
        if(sourceList != null) {
            Collections.sort(sourceList, comparator);
        }
    }
}
