package app.model.promo;

import app.json.JsonField;

/**
 * Holds relationships.referral_share of a resource object.
 */
public class Relationships {

    @JsonField("referral_share")
    private ReferralCampaign referralCampaign;

    public ReferralCampaign getReferralCampaign() {
        return referralCampaign;
    }
}
