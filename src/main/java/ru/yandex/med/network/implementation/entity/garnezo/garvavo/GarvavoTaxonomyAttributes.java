package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import v9.c_2;

/**
 * Only caption and code have getters. The other five fields are unread outside this class.
 */
public class GarvavoTaxonomyAttributes {

    @c_2("caption")
    private String caption;

    @c_2("code")
    private String code;

    @c_2("description")
    private String description;

    @c_2("is_active")
    private Boolean isActive;

    @c_2("is_popular")
    private Boolean isPopular;

    @c_2("is_visible")
    private Boolean isVisible;

    @c_2("parent_id")
    private String parentId;

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }
}
