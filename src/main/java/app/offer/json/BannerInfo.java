/*
 * Gson model of a banner's display data: brand name and logo URL, bullet lines, a nested
 * ButtonInfo, text fields and three colour strings. Every field is set only by Gson, and each
 * getter returns the raw parsed value, so any key missing from the JSON comes back as null,
 * including the bullets list.
 */
package app.offer.json;

import java.util.List;

import com.google.gson.annotations.SerializedName;

final public class BannerInfo {

    @SerializedName("brand_logo_url")
    private String brandLogoUrl;

    @SerializedName("brand_name")
    private String brandName;

    /**
     * The bullet lines keep the JSON array order; unlike ResourceDataList, no empty-list fallback
     * is applied.
     */
    @SerializedName("bullets")
    private List<String> bullets;

    @SerializedName("button")
    private ButtonInfo button;

    @SerializedName("color_br")
    private String colorBottomRight;

    @SerializedName("color_font")
    private String colorFont;

    @SerializedName("color_tl")
    private String colorTopLeft;

    @SerializedName("description")
    private String description;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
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
