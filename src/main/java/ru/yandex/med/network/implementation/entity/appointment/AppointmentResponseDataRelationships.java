/*
 * Gson model of an appointment's relationships object. Each member wraps a reference made of an id
 * and a type, the same pair that identifies entries in the included list. Any relationship absent
 * from the JSON stays null, so callers chaining getX().getData().getId() must check each step for
 * null.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationships {

    /**
     * Appointed and requested doctor are separate fields, so either may be present without the
     * other.
     */
    @SerializedName("appointed_doctor")
    private AppointmentResponseDataRelationshipsAppointedDoctor appointedDoctor;

    @SerializedName("cancelation_reason")
    private AppointmentResponseDataRelationshipsCancelationReason cancelationReason;

    @SerializedName("clinic")
    private AppointmentResponseDataRelationshipsClinic clinic;

    @SerializedName("documents")
    private AppointmentResponseDataRelationshipsDocuments documents;

    @SerializedName("patient")
    private AppointmentResponseDataRelationshipsPatient patient;

    @SerializedName("requested_doctor")
    private AppointmentResponseDataRelationshipsRequestedDoctor requestedDoctor;

    @SerializedName("taxonomy")
    private AppointmentResponseDataRelationshipsTaxonomy taxonomy;

    /**
     * Returns null when the key was absent.
     */
    public AppointmentResponseDataRelationshipsAppointedDoctor getAppointedDoctor() {
        return appointedDoctor;
    }

    public AppointmentResponseDataRelationshipsClinic getClinic() {
        return clinic;
    }

    public AppointmentResponseDataRelationshipsRequestedDoctor getRequestedDoctor() {
        return requestedDoctor;
    }

    public AppointmentResponseDataRelationshipsTaxonomy getTaxonomy() {
        return taxonomy;
    }
}
