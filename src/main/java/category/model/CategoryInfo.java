/*
 * Gson model of one category entry, read only through getters.
 */
package category.model;

import com.google.gson.annotations.SerializedName;

public class CategoryInfo {
    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("position")
    private int position;

    /**
     * Boxed so that a missing is_default key stays null, whereas an absent position falls back to
     * 0.
     */
    @SerializedName("is_default")
    private Boolean isDefault;

    public String getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }
}
