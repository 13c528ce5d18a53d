/*
 * To-one link whose data object holds a single SimpleData reference.
 */
package ru.yandex.med.network.implementation.entity.garnezo;

import com.google.gson.annotations.SerializedName;

public class SimpleRelationship {
    @SerializedName("data")
    SimpleData data;

    public SimpleData getData() {
        return data;
    }


}
