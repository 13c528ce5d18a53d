/*
 * Maps the taxonomy item type strings used over the network to constants, with UNKNOWN as the
 * fallback for any string not listed.
 */
package ru.yandex.garvavo.implementation.network.entity.list;

public enum TaxonomyIncludedItemType {
    TOPIC("topic"),
    GARVAVO_SERVICE("garvavo_service"),
    TOPIC_CATEGORY("topic_category"),
    UNKNOWN("")
    ;

    private final String networkString;

    TaxonomyIncludedItemType(String networkString) {
        this.networkString = networkString;
    }

    /**
     * Scans the constants in order, comparing network strings. A value that matches none of them
     * returns UNKNOWN; so does null, because equals(null) is false.
     */
    public static TaxonomyIncludedItemType fromNetworkString(String value) {
        for (TaxonomyIncludedItemType item : values()) {
            if (item.getNetworkString().equals(value)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public String getNetworkString() {
        return networkString;
    }
}
