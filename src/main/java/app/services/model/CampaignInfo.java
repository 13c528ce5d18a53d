package app.services.model;

import app.json.JsonField;

/**
 * Campaign details. Only campaignType is exposed; discount and type have no getters.
 */
public class CampaignInfo {
    @JsonField("campaign_type")
    private String campaignType;
    @JsonField("discount")
    private Integer discount;
    @JsonField("type")
    private String type;

    public String getCampaignType() {
        return campaignType;
    }
}
