package app.services.model;

import app.json.JsonField;

/**
 * Colors split into a shared set, read from the common key, and a mobile set; either may be null.
 */
public class ButtonStyles {
    @JsonField("common")
    private ButtonColors commons;
    @JsonField("mobile")
    private ButtonColors mobile;

    public ButtonColors getCommons() {
        return commons;
    }

    public ButtonColors getMobile() {
        return mobile;
    }
}
