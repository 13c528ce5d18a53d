/*
 * One entry of the specializations list: an id, a type and the Attributes object with its details.
 */
package ru.yandex.med.network.implementation.entity.specializations.response;

import com.google.gson.annotations.SerializedName;

public class TaxonomyResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("attributes")
    private Attributes attributes;
}
