/*
 * To-many link: the data array becomes a list of id and type pairs, or null if the key is absent.
 */
package ru.yandex.med.network.implementation.entity.garnezo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Relationship {
    @SerializedName("data")
    List<SimpleData> dataList;

    public List<SimpleData> getDataList() {
        return dataList;
    }
}
