/*
 * Carries six color values for a service button, read by Gson from snake_case keys into fields
 * with different names, so a field can be renamed freely as long as its SerializedName stays. The
 * values are kept as raw strings, and nothing here parses or checks them. A missing key yields
 * null from its getter, so callers must supply their own default color.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class ButtonColors {
    @SerializedName("button_background_color_active")
    private String buttonActiveBackgroundColor;
    @SerializedName("button_font_color_active")
    private String buttonActiveFontColor;
    @SerializedName("button_background_color")
    private String buttonBackgroundColor;
    @SerializedName("button_font_color")
    private String buttonFontColor;
    @SerializedName("price_description_font_color")
    private String priceDescriptionFontColor;
    @SerializedName("price_user_description_font_color")
    private String priceUserDescriptionFontColor;

    public String getButtonActiveBackgroundColor() {
        return buttonActiveBackgroundColor;
    }

    public String getButtonActiveFontColor() {
        return buttonActiveFontColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public String getButtonFontColor() {
        return buttonFontColor;
    }

    public String getPriceDescriptionFontColor() {
        return priceDescriptionFontColor;
    }

    public String getPriceUserDescriptionFontColor() {
        return priceUserDescriptionFontColor;
    }
}
