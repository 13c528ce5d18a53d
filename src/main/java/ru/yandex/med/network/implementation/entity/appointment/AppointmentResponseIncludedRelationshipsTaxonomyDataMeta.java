package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Extra data for one taxonomy link. Ages are boxed Integers and prices boxed Doubles, so any
 * absent key stays null.
 */
public class AppointmentResponseIncludedRelationshipsTaxonomyDataMeta {

    @JsonField("doctors_count")
    private Integer doctorsCount;

    @JsonField("gender")
    private String gender;

    @JsonField("is_default")
    private Boolean isDefault;

    @JsonField("max_age")
    private Integer maxAge;

    @JsonField("max_price")
    private Double maxPrice;

    @JsonField("min_age")
    private Integer minAge;

    @JsonField("min_price")
    private Double minPrice;

}
