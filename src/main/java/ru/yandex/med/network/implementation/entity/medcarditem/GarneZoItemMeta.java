package ru.yandex.med.network.implementation.entity.medcarditem;

import v9.c_2;

public class GarneZoItemMeta {

    /**
     * May be null. The access flag below defaults to false.
     */
    @c_2("disclaimer")
    private String disclaimer;

    @c_2("has_full_access")
    private boolean hasAccessToDocuments;

    public String getDisclaimer() {
        return disclaimer;
    }

    public boolean getHasAccessToDocuments() {
        return hasAccessToDocuments;
    }
}
