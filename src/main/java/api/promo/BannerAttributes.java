/*
 * Read-only Gson model of display attributes: two corner colours, a font colour, a title and a
 * subtitle, all kept as unparsed strings. Only deserialization fills the fields, so a key missing
 * from the JSON makes its getter return null.
 */
package api.promo;

import com.google.gson.annotations.SerializedName;

public final class BannerAttributes {

    @SerializedName("color_br")
    private String colorBottomRight;

    @SerializedName("color_font")
    private String colorFont;

    @SerializedName("color_tl")
    private String colorTopLeft;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;


    public String getColorBottomRight() {
        return colorBottomRight;
    }

    public String getColorFont() {
        return colorFont;
    }

    public String getColorTopLeft() {
        return colorTopLeft;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
