/*
 * Attributes of one promo code resource as Gson reads them: campaign id and type, code, share
 * link, value, activation time, active flag, marketing channel and a nested PromoView used for
 * display. Fields stay null when their JSON keys are absent.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class PromoCode {

    @SerializedName("campaign_id")
    private String campaignId;

    @SerializedName("campaign_type")
    private String campaignType;

    @SerializedName("code")
    private String code;

    /**
     * The JSON key here is "shareURL" in camel case, unlike the snake_case keys around it, so
     * renaming must keep this exact spelling.
     */
    @SerializedName("shareURL")
    private String shareUrl;

    @SerializedName("value")
    private String value;

    @SerializedName("view")
    private PromoView view;

    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("marketing_channel")
    private String channel;

    @SerializedName("type")
    private String type;

    @SerializedName("redeem_before")
    private String redeemBefore;

    @SerializedName("redeem_after")
    private String redeemAfter;

    @SerializedName("redeems_left")
    private Integer redeemsLeft;

    @SerializedName("discount")
    private Double discount;

    /**
     * Read from the "activated" key.
     */
    @SerializedName("activated")
    private String activationTime;

    public String getActivationTime() {
        return activationTime;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getValue() {
        return value;
    }

    public PromoView getView() {
        return view;
    }

    /**
     * Boxed Boolean, so this returns null when "is_active" is absent; unboxing it into a boolean
     * would then throw NullPointerException.
     */
    public Boolean getIsActive() {
        return isActive;
    }
}
