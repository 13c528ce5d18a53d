/*
 * Gson model for a notice's texts (title, subtitle and two redirect titles) plus an availability
 * flag. The strings stay null when their keys are absent. "is_available" is a primitive boolean,
 * so a missing key reads as false, which callers cannot tell apart from an explicit false.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class NoticeAttributes {

    @SerializedName("redirect_action_title")
    private String redirectActionTitle;

    @SerializedName("redirect_title")
    private String redirectTitle;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("title")
    private String title;

    @SerializedName("is_available")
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
