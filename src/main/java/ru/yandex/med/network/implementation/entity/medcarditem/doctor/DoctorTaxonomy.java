package ru.yandex.med.network.implementation.entity.medcarditem.doctor;

import ru.yandex.med.network.implementation.entity.garnezo.SimpleData;

import v9.c_2;

/**
 * Wraps one SimpleData, like SimpleRelationship, but under the doctor package.
 */
public class DoctorTaxonomy {

    @c_2("data")
    SimpleData data;

    public SimpleData getData() {
        return data;
    }
}
