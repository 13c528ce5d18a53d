/*
 * Gson model for a campaign with a type, a campaign type and a discount; only campaignType has a
 * getter.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class CampaignInfo {
    @SerializedName("campaign_type")
    private String campaignType;
    @SerializedName("discount")
    private Integer discount;
    @SerializedName("type")
    private String type;

    public String getCampaignType() {
        return campaignType;
    }
}
