/*
 * Copies a collection into a new HashSet and returns it read-only. Any null element fails with
 * NullPointerException, and duplicates collapse into one entry.
 */
package ru.yandex.garvavo.core.entity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SetUtils {
  public static <T> Set<T> copyToUnmodifiableSet(Collection<T> source) {
    Set<T> copy = new HashSet<>(source.size());
    for (T t : source) {
      copy.add(Objects.requireNonNull(t));
    }
    return Collections.unmodifiableSet(copy);
  }
}
