/*
 * Collects entries in a HashMap and returns that same map from build.
 */
package app.util.builder;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MutableMapBuilder<KeyType, ValueType> implements MapBuilder<KeyType, ValueType> {

    public final Map<KeyType, ValueType> map = new HashMap<>();

    @NonNull
    @Override
    public MapBuilder<KeyType, ValueType> put(@NonNull KeyType key, @NonNull ValueType value) {
        map.put(key, value);
        return this;
    }

    @NonNull
    @Override
    public Map<KeyType, ValueType> build() {
        // The builder's own map is returned, not a copy: every build call gives the same instance,
        // and changes made through it or through later put calls are seen on both sides.
        return map;
    }

}
