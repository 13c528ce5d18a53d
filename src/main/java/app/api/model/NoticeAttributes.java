package app.api.model;

import json.JsonField;

/**
 * Texts and availability flag of a notice.
 */
public class NoticeAttributes {

    @JsonField("redirect_action_title")
    private String redirectActionTitle;

    @JsonField("redirect_title")
    private String redirectTitle;

    @JsonField("subtitle")
    private String subtitle;

    @JsonField("title")
    private String title;

    /**
     * This is a primitive boolean, so when nothing sets it, it keeps the Java default of false
     * rather than null.
     */
    @JsonField("is_available")
    private boolean available;

    public String getRedirectActionTitle() {
        return redirectActionTitle;
    }

    public String getRedirectTitle() {
        return redirectTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAvailable() {
        return available;
    }
}
