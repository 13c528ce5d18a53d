/*
 * Fluent contract for collecting key-value pairs into a map; put returns a builder so calls can be
 * chained before build.
 */
package app.util.builder;

import androidx.annotation.NonNull;

import java.util.Map;

public interface MapBuilder<KeyType, ValueType> {

    @NonNull
    MapBuilder<KeyType, ValueType> put(@NonNull KeyType key, @NonNull ValueType value);

    @NonNull
    Map<KeyType, ValueType> build();

}
