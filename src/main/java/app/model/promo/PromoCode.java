package app.model.promo;

import app.json.JsonField;

/**
 * Maps the attributes of a promo resource. JSON keys must match exactly, including the camel-case
 * shareURL.
 */
public class PromoCode {

    @JsonField("campaign_id")
    private String campaignId;

    @JsonField("campaign_type")
    private String campaignType;

    @JsonField("code")
    private String code;

    @JsonField("shareURL")
    private String shareUrl;

    @JsonField("value")
    private String value;

    @JsonField("view")
    private PromoView view;

    @JsonField("is_active")
    private Boolean isActive;

    @JsonField("marketing_channel")
    private String channel;

    @JsonField("type")
    private String type;

    @JsonField("redeem_before")
    private String redeemBefore;

    @JsonField("redeem_after")
    private String redeemAfter;

    @JsonField("redeems_left")
    private Integer redeemsLeft;

    @JsonField("discount")
    private Double discount;

    @JsonField("activated")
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
     * Boxed, so this can be null. Unboxing it into a boolean would then throw.
     */
    public Boolean getIsActive() {
        return isActive;
    }
}
