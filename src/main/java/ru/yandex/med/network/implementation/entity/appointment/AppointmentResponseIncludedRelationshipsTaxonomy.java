/*
 * Taxonomy relationship whose "data" array becomes a list of references with optional meta.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedRelationshipsTaxonomy {

    @SerializedName("data")
    private List<AppointmentResponseIncludedRelationshipsTaxonomyData> data;

}
