/*
 * Maps each data item kind to the string used for it in network data and back. Lookup falls back
 * to UNKNOWN instead of failing.
 */
package ru.yandex.med.entity.garnezo.garvavo;

public enum GarvavoSessionDataType {
    PLAINTEXT("plaintext"),
    SECTION("section"),
    TEXTBOX("textbox"),
    MEDSTATUS("medstatus_link"),
    UNKNOWN("");

    private final String networkString;

    GarvavoSessionDataType(final String networkString) {
        this.networkString = networkString;
    }

    /**
     * Linear scan over values(); null or unmatched input returns UNKNOWN, e.g. "medstatus_link"
     * gives MEDSTATUS while "medstatus" gives UNKNOWN.
     */
    public static GarvavoSessionDataType fromNetworkString(final String networkString) {
        for (GarvavoSessionDataType dataType : GarvavoSessionDataType.values()) {
            if (dataType.getNetworkString().equals(networkString))
                return dataType;
        }
        return UNKNOWN;
    }

    public String getNetworkString() {
        return networkString;
    }
}
