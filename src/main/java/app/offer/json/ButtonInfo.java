package app.offer.json;

import json.JsonField;

/**
 * Banner button. The action name and its parameters arrive together.
 */
final public class ButtonInfo {

    @JsonField("action")
    private String action;

    @JsonField("action_params")
    private ActionParams actionParams;

    @JsonField("color_background")
    private String colorBackground;

    @JsonField("color_font")
    private String colorFont;

    @JsonField("is_subscription_active")
    private Boolean isSubscriptionActive;

    @JsonField("subtitle")
    private String subtitle;

    @JsonField("title")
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
        // Callers must check for null before using the value as a condition.
        return isSubscriptionActive;
    }
}
