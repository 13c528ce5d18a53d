/*
 * Display settings for a promo card as Gson reads them: texts, a bullet list, brand name and logo
 * URL, and three colors kept as raw strings. Nothing here parses or checks the colors, so any
 * conversion happens wherever the getters are used.
 */
package app.model.promo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromoView {

    @SerializedName("type")
    private String type;

    @SerializedName("bullets")
    private List<String> bullets;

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

    /**
     * "color_tl" and "color_br" map to the top-left and bottom-right colors. Both are kept as
     * strings exactly as received.
     */
    @SerializedName("color_tl")
    private String colorTopLeft;

    @SerializedName("color_br")
    private String colorBottomRight;

    @SerializedName("color_font")
    private String colorFont;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns null rather than an empty list when "bullets" is absent, unlike the list getters in
     * JsonApiResponse.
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
