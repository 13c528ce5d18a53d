/*
 * Builds read-only maps from lists and maps: invertMap, indexBy and groupBy each fill a HashMap
 * and wrap it with Collections.unmodifiableMap. The two builder factories each return a new
 * builder.
 */
package common.util;

import androidx.annotation.NonNull;

import app.util.builder.ImmutableMapBuilder;
import app.util.builder.MapBuilder;
import app.util.builder.MutableMapBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapUtils {

    @NonNull
    public static <KeyType, ValueType> MapBuilder<KeyType, ValueType> createHashMapBuilder() {
        return new ImmutableMapBuilder<>();
    }

    @NonNull
    public static <KeyType, ValueType> MapBuilder<KeyType, ValueType> createSortedMapBuilder() {
        return new MutableMapBuilder<>();
    }

    @NonNull
    public static <Key, Value> Map<Value, Key> invertMap(@NonNull final Map<Key, Value> source) {
        final Map<Value, Key> result = new HashMap<>();
        for (final Map.Entry<Key, Value> entry : source.entrySet()) {
            // Duplicate values collapse to one key, the last in the source's iteration order; for
            // example, {a=1, b=1} inverts to a single entry for 1.
            result.put(entry.getValue(), entry.getKey());
        }
        return Collections.unmodifiableMap(result);
    }

    @NonNull
    public static <KeyType, ObjectType> Map<KeyType, ObjectType> indexBy(@NonNull final List<ObjectType> source, @NonNull final KeyExtractor<KeyType, ObjectType> keyExtractor) {
        final Map<KeyType, ObjectType> result = new HashMap<>();

        for (final ObjectType object : source) {
            final KeyType key = keyExtractor.extractKey(object);
            // A repeated key keeps the last object; for example, keys x, y, x for objects A, B, C
            // give {x=C, y=B}.
            result.put(key, object);
        }
        return Collections.unmodifiableMap(result);
    }

    @NonNull
    public static <KeyType, ObjectType> Map<KeyType, List<ObjectType>> groupBy(@NonNull final Collection<ObjectType> source, @NonNull final KeyExtractor<KeyType, ObjectType> keyExtractor) {
        final Map<KeyType, List<ObjectType>> result = new HashMap<>();

        for (final ObjectType object : source) {
            final KeyType key = keyExtractor.extractKey(object);
            if (!result.containsKey(key)) {
                result.put(key, new ArrayList<>());
            }
            // Each key's list keeps source order. The outer map is read-only, but these ArrayLists
            // are not wrapped.
            result.get(key).add(object);
        }
        return Collections.unmodifiableMap(result);
    }

    /**
     * indexBy and groupBy call extractKey once per element, and the HashMap stores a null key like
     * any other.
     */
    public interface KeyExtractor<KeyType, ObjectType> {
        @NonNull
        KeyType extractKey(@NonNull final ObjectType value);
    }
}
