/*
 * Attributes of a session taxonomy entry. Only caption and code have getters. Gson still fills the
 * flags, the description and the parent id.
 */
package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import com.google.gson.annotations.SerializedName;

public class GarvavoTaxonomyAttributes {

    @SerializedName("caption")
    private String caption;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * Boxed flags stay null when their key is absent.
     */
    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("is_popular")
    private Boolean isPopular;

    @SerializedName("is_visible")
    private Boolean isVisible;

    @SerializedName("parent_id")
    private String parentId;

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }
}
