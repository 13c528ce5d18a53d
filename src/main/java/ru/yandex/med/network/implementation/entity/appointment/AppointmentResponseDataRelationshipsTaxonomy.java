/*
 * Wrapper for the taxonomy reference of an appointment; getData() returns the inner id and type
 * object, or null.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsTaxonomy {

    @SerializedName("data")
    private AppointmentResponseDataRelationshipsTaxonomyData data;

    public AppointmentResponseDataRelationshipsTaxonomyData getData() {
        return data;
    }
}
