/*
 * Id and type pair that identifies a resource; relationship links point to resources this way.
 */
package ru.yandex.med.network.implementation.entity.garnezo;

import com.google.gson.annotations.SerializedName;

public class SimpleData {

    @SerializedName("id")
    String id;

    @SerializedName("type")
    String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

}
