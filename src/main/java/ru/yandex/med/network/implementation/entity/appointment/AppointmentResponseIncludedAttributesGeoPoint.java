package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Coordinates are boxed Floats and either may be null, so unbox only after checking.
 */
public class AppointmentResponseIncludedAttributesGeoPoint {

    @JsonField("latitude")
    private Float latitude;

    @JsonField("longitude")
    private Float longitude;

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }
}
