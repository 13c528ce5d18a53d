/*
 * Latitude and longitude of an included entry as boxed Floats. Either getter returns null if its
 * key was missing, so unboxing without a check can throw.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedAttributesGeoPoint {

    @SerializedName("latitude")
    private Float latitude;

    @SerializedName("longitude")
    private Float longitude;

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }
}
