package ru.yandex.med.network.implementation.entity.medcarditem.doctor;

import v9.c_2;

/**
 * Holds the single taxonomy link of a doctor.
 */
public class DoctorRelationships {
    @c_2("taxonomy")
    DoctorTaxonomy taxonomy;

    public DoctorTaxonomy getTaxonomy() {
        return taxonomy;
    }
}
