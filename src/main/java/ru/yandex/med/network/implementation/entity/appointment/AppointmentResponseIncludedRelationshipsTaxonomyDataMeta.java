/*
 * Meta values attached to a taxonomy reference: a count, age and price bounds, gender and a
 * default flag. All are boxed, so a missing key reads as null instead of zero or false.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedRelationshipsTaxonomyDataMeta {

    @SerializedName("doctors_count")
    private Integer doctorsCount;

    @SerializedName("gender")
    private String gender;

    @SerializedName("is_default")
    private Boolean isDefault;

    @SerializedName("max_age")
    private Integer maxAge;

    @SerializedName("max_price")
    private Double maxPrice;

    @SerializedName("min_age")
    private Integer minAge;

    @SerializedName("min_price")
    private Double minPrice;

}
