/*
 * Item kinds, each tied to the string used for it in network data, with a lookup from that string
 * back to the kind.
 */
package ru.yandex.med.entity.garnezo;

public enum GarneZoItemType {
    ONLINE_APPOINTMENT("garvavo_session"),
    DOCTOR("garvavo_doctor"),
    TAXONOMY("session_taxonomy"),
    UNKNOWN("");

    private final String networkString;

    GarneZoItemType(final String networkString) {
        this.networkString = networkString;
    }

    /**
     * Scans the constants in declaration order and returns the first whose string equals the
     * input; null or unmatched input yields UNKNOWN.
     */
    public static GarneZoItemType fromNetworkString(final String string) {
        for (final GarneZoItemType type : values()) {
            if (type.getNetworkString().equals(string)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getNetworkString() {
        return networkString;
    }
}
