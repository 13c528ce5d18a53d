/*
 * Keeps Address values in memory in a HashMap keyed by string; a put with an existing key replaces
 * the earlier value.
 */
package ru.yandex.garvavo.implementation.repository;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import garvavo.repository.EntityStore;

import ru.yandex.garvavo.core.entity.Address;

public class SessionCache implements EntityStore {

    public final Map<String, Address> entries = new HashMap<>();

    @Override
    public void put(@NonNull String key, @NonNull Address address) {
        entries.put(key, address);
    }

    @Override
    public Address get(@NonNull String key) {
        // Returns null for a key that was never stored, which ChatDoctorRepository treats as a
        // cache miss.
        return entries.get(key);
    }
}
