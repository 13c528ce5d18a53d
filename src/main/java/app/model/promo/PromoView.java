package app.model.promo;

import java.util.List;

import app.json.JsonField;

/**
 * Colours are kept as raw strings. Parsing them, and handling null or malformed values, is left to
 * the caller.
 */
public class PromoView {

    @JsonField("type")
    private String type;

    @JsonField("bullets")
    private List<String> bullets;

    @JsonField("title")
    private String title;

    @JsonField("subtitle")
    private String subtitle;

    @JsonField("description")
    private String description;

    @JsonField("brand_logo_url")
    private String brandLogo;

    @JsonField("brand_name")
    private String brandName;

    @JsonField("color_tl")
    private String colorTopLeft;

    @JsonField("color_br")
    private String colorBottomRight;

    @JsonField("color_font")
    private String colorFont;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Unlike JsonApiResponse, this can return null.
     */
    public List<String> getBullets() {
        return bullets;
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

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
