/*
 * The ArrayList copy keeps later changes to source out of the read-only list returned.
 */
package common.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    @NonNull
    public static <T> List<T> unmodifiableCopy(@NonNull final List<T> source) {
        return Collections.unmodifiableList(new ArrayList<>(source));
    }
}
