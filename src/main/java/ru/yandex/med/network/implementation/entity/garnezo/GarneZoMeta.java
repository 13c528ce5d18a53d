package ru.yandex.med.network.implementation.entity.garnezo;

import v9.c_2;

public class GarneZoMeta {

    /**
     * Primitive, so it stays false unless a value is assigned.
     */
    @c_2("has_full_access")
    private boolean hasAccessToDocuments;

    public boolean getHasAccessToDocuments() {
        return hasAccessToDocuments;
    }
}
