/*
 * Gson model for a banner button: its action string with optional ActionParams, colours, title,
 * subtitle and a subscription-active flag. Values are returned exactly as parsed, with no
 * defaults.
 */
package app.offer.json;

import com.google.gson.annotations.SerializedName;

final public class ButtonInfo {

    @SerializedName("action")
    private String action;

    @SerializedName("action_params")
    private ActionParams actionParams;

    @SerializedName("color_background")
    private String colorBackground;

    @SerializedName("color_font")
    private String colorFont;

    /**
     * Boxed Boolean, so an absent key reads as null rather than false; callers must tell the two
     * apart.
     */
    @SerializedName("is_subscription_active")
    private Boolean isSubscriptionActive;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    public String getAction() {
        return action;
    }

    public String getColorBackground() {
        return colorBackground;
    }

    public String getColorFont() {
        return colorFont;
    }

    public ActionParams getActionParams() {
        return actionParams;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getIsSubscriptionActive() {
        return isSubscriptionActive;
    }
}
