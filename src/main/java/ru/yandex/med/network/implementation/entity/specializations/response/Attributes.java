/*
 * Details of one specialization entry as Gson reads them from the response; the fields have no
 * getters.
 */
package ru.yandex.med.network.implementation.entity.specializations.response;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class Attributes {
    @SerializedName("code")
    private String code;
    @SerializedName("caption")
    private String caption;
    @SerializedName("description")
    private String description;
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("group")
    private String group;
    /**
     * Boxed Boolean and Integer fields stay null when their key is absent, while popular is a
     * primitive and defaults to false.
     */
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("is_visible")
    private Boolean isVisible;
    @SerializedName("order")
    private Integer order;
    @SerializedName("min_age")
    private Integer minAge;
    @SerializedName("is_popular")
    private boolean popular;
    /**
     * Gson turns each JSON object key of icons into a Float, for example "1.5" becomes 1.5f; a key
     * that is not a number makes parsing fail.
     */
    @SerializedName("icons")
    private Map<Float, String> icons;
}
