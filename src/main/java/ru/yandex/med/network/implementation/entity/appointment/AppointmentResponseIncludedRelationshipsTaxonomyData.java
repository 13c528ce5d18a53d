/*
 * One taxonomy reference: an id and a type, plus a meta object with per-reference values that
 * stays null when the JSON omits it.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedRelationshipsTaxonomyData {

    @SerializedName("id")
    private String id;

    @SerializedName("meta")
    private AppointmentResponseIncludedRelationshipsTaxonomyDataMeta meta;

    @SerializedName("type")
    private String type;

}
