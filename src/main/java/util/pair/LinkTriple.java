/*
 * Immutable holder for three strings, key, value and hint, each declared non-null.
 */
package util.pair;

import androidx.annotation.NonNull;

/**
 * Станадртная тройка
 */

public class LinkTriple {

    public final String key;

    public final String value;

    public final String hint;

    /**
     * @param key   ключ
     * @param value значение
     */
    public LinkTriple(@NonNull String key, @NonNull String value, @NonNull String hint) {
        this.key = key;
        this.value = value;
        this.hint = hint;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    @NonNull
    public String getHint() {
        return hint;
    }

    /**
     * Checks for null as well as emptiness, so it returns false for null or "" and true for
     * anything else, including " ".
     */
    public boolean hasHint() {
        return hint != null && !hint.isEmpty();
    }
}
