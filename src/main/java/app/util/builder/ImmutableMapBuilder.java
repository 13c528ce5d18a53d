/*
 * Collects entries in a HashMap and hands out a read-only view of it from build.
 */
package app.util.builder;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImmutableMapBuilder<KeyType, ValueType> implements MapBuilder<KeyType, ValueType> {

    /**
     * Backing map shared by put and by every map that build returns.
     */
    public final Map<KeyType, ValueType> map = new HashMap<>();

    @NonNull
    @Override
    public MapBuilder<KeyType, ValueType> put(@NonNull KeyType key, @NonNull ValueType value) {
        // A repeated key overwrites the earlier value.
        map.put(key, value);
        return this;
    }

    @NonNull
    @Override
    public Map<KeyType, ValueType> build() {
        // unmodifiableMap wraps the same backing map without copying, so later put calls on this
        // builder show up in maps already built; only holders of the returned map are barred from
        // changing it.
        return Collections.unmodifiableMap(map);
    }

}
