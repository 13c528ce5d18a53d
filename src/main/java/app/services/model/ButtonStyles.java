/*
 * Pairs a common and a mobile ButtonColors set; the common key binds to the field named commons,
 * which getCommons returns.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class ButtonStyles {
    @SerializedName("common")
    private ButtonColors commons;
    @SerializedName("mobile")
    private ButtonColors mobile;

    public ButtonColors getCommons() {
        return commons;
    }

    public ButtonColors getMobile() {
        return mobile;
    }
}
