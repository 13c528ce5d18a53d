/*
 * Gson model of one entry in the "data" list of AppointmentsResponse. It holds an appointment's id
 * and type, its attribute fields, and relationships that refer by id and type to other resources.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseData {

    /**
     * Value of type that marks an entry as an appointment.
     */
    public static final String TYPE_APPOINTMENT = "appointments";

    @SerializedName("attributes")
    private AppointmentResponseDataAttributes attributes;

    @SerializedName("id")
    private String id;

    @SerializedName("relationships")
    private AppointmentResponseDataRelationships relationships;

    @SerializedName("type")
    private String type;

    public AppointmentResponseDataAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public AppointmentResponseDataRelationships getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }

}
