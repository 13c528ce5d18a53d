/*
 * Gson target for the main resource of a GarneZoResponse: its id, its type and a
 * GarneZoRelationships block of links.
 */
package ru.yandex.med.network.implementation.entity.garnezo;

import com.google.gson.annotations.SerializedName;

public class GarneZoData {

    @SerializedName("id")
    String id;

    @SerializedName("relationships")
    GarneZoRelationships relationships;

    @SerializedName("type")
    String type;
}
