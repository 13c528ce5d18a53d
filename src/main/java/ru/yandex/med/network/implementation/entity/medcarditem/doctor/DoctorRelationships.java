/*
 * Relationships of a doctor entry; only the taxonomy link is mapped.
 */
package ru.yandex.med.network.implementation.entity.medcarditem.doctor;

import com.google.gson.annotations.SerializedName;

public class DoctorRelationships {
    @SerializedName("taxonomy")
    DoctorTaxonomy taxonomy;

    public DoctorTaxonomy getTaxonomy() {
        return taxonomy;
    }
}
