package ru.yandex.med.network.implementation.entity.article;

import java.util.Collections;
import java.util.Map;

import json.JsonField;

public final class ArticleResponseIncludedTaxonomyAttributes {

    @JsonField("caption")
    private String caption;

    @JsonField("code")
    private String code;

    @JsonField("description")
    private String description;

    @JsonField("group")
    private String group;

    /**
     * Keys compare by Float.equals, so 2.0f and 2.00001f are separate entries and lookups need
     * exact values.
     */
    @JsonField("icons")
    private Map<Float, String> icons;

    @JsonField("is_active")
    private Boolean isActive;

    @JsonField("is_platform_only")
    private Boolean isPlatformOnly;

    @JsonField("is_popular")
    private Boolean isPopular;

    @JsonField("is_visible")
    private Boolean isVisible;

    @JsonField("messages")
    private ArticleResponseIncludedTaxonomyAttributesMessages messages;

    @JsonField("order")
    private Integer order;

    @JsonField("parent_id")
    private String parentId;

    @JsonField("garvavo_description")
    private String garvavoDescription;

    @JsonField("garvavo_images")
    private ArticleResponseIncludedTaxonomyAttributesGarvavoImages garvavoImages;

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Absent icons read as an empty map, while the other getters here return null for absent
     * fields.
     */
    public Map<Float, String> getIcons() {
        return icons == null ? Collections.emptyMap() : icons;
    }

    public Integer getOrder() {
        return order;
    }

    public String getParentId() {
        return parentId;
    }

    public ArticleResponseIncludedTaxonomyAttributesGarvavoImages getGarvavoImages() {
        return garvavoImages;
    }

    /**
     * Flags are boxed: null means the key was absent, which differs from false. Unboxing null
     * throws.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsPlatformOnly() {
        return isPlatformOnly;
    }

    public Boolean getIsPopular() {
        return isPopular;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }
}
