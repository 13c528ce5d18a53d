package category.model;

import json.JsonField;

public class CategoryInfo {
    @JsonField("code")
    private String code;

    @JsonField("title")
    private String title;

    @JsonField("position")
    private int position;

    /**
     * Boxed, so it stays null when not set; unboxing getIsDefault() would then throw.
     */
    @JsonField("is_default")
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
