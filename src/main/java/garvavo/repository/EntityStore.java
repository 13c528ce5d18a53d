/*
 * Keyed Address store; put marks key and value non-null, get does not.
 */
package garvavo.repository;

import androidx.annotation.NonNull;

import ru.yandex.garvavo.core.entity.Address;

public interface EntityStore {

    void put(@NonNull String key, @NonNull Address userState);

    Address get(String key);
}
