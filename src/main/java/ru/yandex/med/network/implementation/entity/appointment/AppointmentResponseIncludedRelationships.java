/*
 * Relationships of an included entry, with doctors and taxonomy each read as a list of references.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedRelationships {

    @SerializedName("doctors")
    private AppointmentResponseIncludedRelationshipsDoctors doctors;

    @SerializedName("taxonomy")
    private AppointmentResponseIncludedRelationshipsTaxonomy taxonomy;

}
