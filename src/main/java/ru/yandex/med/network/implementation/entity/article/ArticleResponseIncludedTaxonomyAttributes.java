/*
 * Typed shape for the attributes of a taxonomy entry, which the included list keeps as a raw
 * JsonObject; Gson can convert that object into this class. Every field is a boxed or reference
 * type, so each key absent from the JSON leaves its field null, and getIcons alone hides that with
 * an empty map. Nested objects carry the image sets and the message captions.
 */
package ru.yandex.med.network.implementation.entity.article;

import java.util.Collections;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class ArticleResponseIncludedTaxonomyAttributes {

    @SerializedName("caption")
    private String caption;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("group")
    private String group;

    /**
     * Gson reads each JSON object key as a Float, so {"1.5": "a.png"} becomes key 1.5f; a key that
     * is not a number makes parsing fail.
     */
    @SerializedName("icons")
    private Map<Float, String> icons;

    /**
     * Boxed flags stay null when absent, so unboxing them directly throws NullPointerException.
     */
    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("is_platform_only")
    private Boolean isPlatformOnly;

    @SerializedName("is_popular")
    private Boolean isPopular;

    @SerializedName("is_visible")
    private Boolean isVisible;

    @SerializedName("messages")
    private ArticleResponseIncludedTaxonomyAttributesMessages messages;

    @SerializedName("order")
    private Integer order;

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("garvavo_description")
    private String garvavoDescription;

    @SerializedName("garvavo_images")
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
     * Gives an immutable empty map when "icons" is absent.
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
