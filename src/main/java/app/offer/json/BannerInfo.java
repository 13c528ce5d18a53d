package app.offer.json;

import java.util.List;

import json.JsonField;

/**
 * Banner content. The two gradient colours come from the "color_tl" and "color_br" keys.
 */
final public class BannerInfo {

    @JsonField("brand_logo_url")
    private String brandLogoUrl;

    @JsonField("brand_name")
    private String brandName;

    /**
     * No empty fallback, so callers must handle a null list.
     */
    @JsonField("bullets")
    private List<String> bullets;

    @JsonField("button")
    private ButtonInfo button;

    @JsonField("color_br")
    private String colorBottomRight;

    @JsonField("color_font")
    private String colorFont;

    @JsonField("color_tl")
    private String colorTopLeft;

    @JsonField("description")
    private String description;

    @JsonField("subtitle")
    private String subtitle;

    @JsonField("title")
    private String title;

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public List<String> getBullets() {
        return bullets;
    }

    public ButtonInfo getButton() {
        return button;
    }

    public String getColorBottomRight() {
        return colorBottomRight;
    }

    public String getColorFont() {
        return colorFont;
    }

    public String getColorTopLeft() {
        return colorTopLeft;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
