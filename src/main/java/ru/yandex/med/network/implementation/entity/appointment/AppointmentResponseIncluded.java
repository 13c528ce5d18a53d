/*
 * Gson model of one entry in the included list: a resource identified by id and type. A single
 * attributes class holds the fields for every kind of entry.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncluded {

    /**
     * Values of type that tell which kind of resource an included entry is, for comparison with
     * getType() when choosing which attribute fields apply.
     */
    public static final String TYPE_CLINIC = "clinics";
    public static final String TYPE_DOCTOR = "doctors";
    public static final String TYPE_TAXONOMY = "taxonomy";

    @SerializedName("attributes")
    private AppointmentResponseIncludedAttributes attributes;

    @SerializedName("id")
    private String id;

    @SerializedName("relationships")
    private AppointmentResponseIncludedRelationships relationships;

    @SerializedName("type")
    private String type;

    public AppointmentResponseIncludedAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

}
