package ru.yandex.med.network.implementation.entity.specializations.response;

import java.util.Map;

import json.JsonField;

public class Attributes {
    @JsonField("code")
    private String code;
    @JsonField("caption")
    private String caption;
    @JsonField("description")
    private String description;
    @JsonField("parent_id")
    private String parentId;
    @JsonField("group")
    private String group;
    @JsonField("is_active")
    private Boolean isActive;
    @JsonField("is_visible")
    private Boolean isVisible;
    @JsonField("order")
    private Integer order;
    @JsonField("min_age")
    private Integer minAge;
    /**
     * Primitive, so it reads as false when the field is absent; the wrapper fields stay null
     * instead.
     */
    @JsonField("is_popular")
    private boolean popular;
    /**
     * Keys are floats, so lookups must use Float keys rather than strings or integers.
     */
    @JsonField("icons")
    private Map<Float, String> icons;
}
