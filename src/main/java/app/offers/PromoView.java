/*
 * Gson model for how a promotion is displayed: texts, brand name and logo URL, bullet lines and
 * colours. Colours stay raw strings from color_tl, color_br and color_font, so callers must parse
 * them themselves.
 */
package app.offers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoView {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("description")
    private String description;

    @SerializedName("brand_logo_url")
    private String brandLogo;

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("bullets")
    private List<String> bullets;

    @SerializedName("color_tl")
    private String colorTopLeft;

    @SerializedName("color_br")
    private String colorBottomRight;

    @SerializedName("color_font")
    private String colorFont;

    @SerializedName("type")
    private String type;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns the list Gson built, or null when the "bullets" key is missing; an empty JSON array
     * gives an empty list, not null.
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
