/*
 * Pairs a common and a mobile ButtonTexts set; the common key binds to the field named commons.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class TextsByPlatform {
    @SerializedName("common")
    private ButtonTexts commons;
    @SerializedName("mobile")
    private ButtonTexts mobile;

    public ButtonTexts getCommons() {
        return commons;
    }

    public ButtonTexts getMobile() {
        return mobile;
    }
}
