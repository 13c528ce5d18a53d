/*
 * Gson model for a taxonomy entry's attributes: caption, code, group, descriptions, order, parent
 * id, flags, icons, messages and nested image sets. Wrapper types (Boolean, Integer) stay null
 * when their key is absent, so callers can tell missing from false or zero. The primitive
 * "is_popular" and "is_platform_only" flags instead read as false. The nested GarvavoImages object
 * is read in this class only through the two accessors that return null when it is missing.
 */
package app.api.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class TaxonomyAttributes {

    @SerializedName("caption")
    private String caption;

    @SerializedName("code")
    private String code;

    @SerializedName("group")
    private String group;

    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("is_visible")
    private Boolean isVisible;

    /**
     * Integer, so an absent "order" gives null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("order")
    private Integer order;

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("garvavo_description")
    private String garvavoDescription;

    @SerializedName("description")
    private String description;

    @SerializedName("garvavo_images")
    private GarvavoImages garvavoImages;

    /**
     * Gson parses each JSON key of this object as a Float, so a key that is not a number fails
     * deserialization.
     */
    @SerializedName("icons")
    private Map<Float, String> icons;

    @SerializedName("messages")
    private TaxonomyMessages messages;

    @SerializedName("is_popular")
    private boolean popular;

    @SerializedName("is_platform_only")
    private boolean isPlatformOnly;

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public Map<Float, String> getIcons() {
        return icons;
    }

    public TaxonomyMessages getMessages() {
        return messages;
    }

    public Integer getOrder() {
        return order;
    }

    public String getParentId() {
        return parentId;
    }

    public String getGarvavoDescription() {
        return garvavoDescription;
    }

    /**
     * Returns null both when "garvavo_images" is absent and when that object lacks the requested
     * set.
     */
    public Map<Float, String> getGarvavoBigImages() {
        return garvavoImages == null
                ? null
                : garvavoImages.getBigImage();
    }

    /**
     * Same null rule as getGarvavoBigImages, but for the "circle" set.
     */
    public Map<Float, String> getGarvavoCircleImages() {
        return garvavoImages == null
                ? null
                : garvavoImages.getCircleImage();
    }

    /**
     * Returns the Boolean as is; auto-unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getActive() {
        return isActive;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public boolean isPlatformOnly() {
        return isPlatformOnly;
    }

    public boolean isPopular() {
        return popular;
    }

}
