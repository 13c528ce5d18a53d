/*
 * To-one taxonomy link of a doctor. It has the same shape as SimpleRelationship and holds one
 * SimpleData.
 */
package ru.yandex.med.network.implementation.entity.medcarditem.doctor;

import ru.yandex.med.network.implementation.entity.garnezo.SimpleData;

import com.google.gson.annotations.SerializedName;

public class DoctorTaxonomy {

    @SerializedName("data")
    SimpleData data;

    public SimpleData getData() {
        return data;
    }
}
