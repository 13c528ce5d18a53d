package app.services.model;

import app.json.JsonField;

/**
 * Color values for one button, kept as raw strings; nothing here parses or checks them. JSON keys
 * differ from field names, e.g. button_background_color_active fills buttonActiveBackgroundColor.
 */
public class ButtonColors {
    @JsonField("button_background_color_active")
    private String buttonActiveBackgroundColor;
    @JsonField("button_font_color_active")
    private String buttonActiveFontColor;
    @JsonField("button_background_color")
    private String buttonBackgroundColor;
    @JsonField("button_font_color")
    private String buttonFontColor;
    @JsonField("price_description_font_color")
    private String priceDescriptionFontColor;
    @JsonField("price_user_description_font_color")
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
