/*
 * Gson model for a JSON body whose "data" object carries only a type and an id.
 */
package ru.yandex.med.network.implementation.entity;

import com.google.gson.annotations.SerializedName;

public class DataObject {

    @SerializedName("data")
    private Data data;

    public class Data {

        @SerializedName("type")
        private String type;
        @SerializedName("id")
        private String id;

    }

}
