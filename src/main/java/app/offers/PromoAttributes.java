/*
 * Gson model for one promotion's attributes, mapping snake_case JSON keys onto fields. Times stay
 * unparsed strings, and flags and numbers are boxed types, so a key missing from the JSON leaves
 * its field null.
 */
package app.offers;

import com.google.gson.annotations.SerializedName;

public class PromoAttributes {

    @SerializedName("activated")
    private String activationTime;

    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("campaign_id")
    private String campaignId;

    @SerializedName("marketing_channel")
    private String channel;

    @SerializedName("discount")
    private Double discount;

    @SerializedName("value")
    private String value;

    @SerializedName("redeems_left")
    private Integer redeemsLeft;

    @SerializedName("redeem_after")
    private String redeemAfter;

    @SerializedName("redeem_before")
    private String redeemBefore;

    @SerializedName("campaign_type")
    private String campaignType;

    @SerializedName("type")
    private String type;

    @SerializedName("view")
    private PromoView view;

    public String getActivationTime() {
        return activationTime;
    }

    /**
     * Returns the boxed value as parsed, or null when "is_active" was absent; unboxing it straight
     * into a boolean can throw NullPointerException.
     */
    public Boolean getActive() {
        return isActive;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getChannel() {
        return channel;
    }

    public String getValue() {
        return value;
    }

    public PromoView getView() {
        return view;
    }
}
