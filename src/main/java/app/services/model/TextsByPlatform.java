package app.services.model;

import app.json.JsonField;

/**
 * Button texts for the shared and mobile variants; either may be null.
 */
public class TextsByPlatform {
    @JsonField("common")
    private ButtonTexts commons;
    @JsonField("mobile")
    private ButtonTexts mobile;

    public ButtonTexts getCommons() {
        return commons;
    }

    public ButtonTexts getMobile() {
        return mobile;
    }
}
