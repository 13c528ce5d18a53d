package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Links from one appointment to related resources. Each link holds a data object with an id and a
 * type to look up in the included list.
 */
public class AppointmentResponseDataRelationships {

    @JsonField("appointed_doctor")
    private AppointmentResponseDataRelationshipsAppointedDoctor appointedDoctor;

    @JsonField("cancelation_reason")
    private AppointmentResponseDataRelationshipsCancelationReason cancelationReason;

    @JsonField("clinic")
    private AppointmentResponseDataRelationshipsClinic clinic;

    @JsonField("documents")
    private AppointmentResponseDataRelationshipsDocuments documents;

    @JsonField("patient")
    private AppointmentResponseDataRelationshipsPatient patient;

    /**
     * The requested and appointed doctors are separate links. A link whose key is absent keeps its
     * default null, so check each getter.
     */
    @JsonField("requested_doctor")
    private AppointmentResponseDataRelationshipsRequestedDoctor requestedDoctor;

    @JsonField("taxonomy")
    private AppointmentResponseDataRelationshipsTaxonomy taxonomy;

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
