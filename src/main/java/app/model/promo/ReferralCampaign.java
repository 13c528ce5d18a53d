package app.model.promo;

import app.json.JsonField;

/**
 * Wraps the data object of referral_share.
 */
public class ReferralCampaign {

    @JsonField("data")
    private ReferralData data;

    public ReferralData getData() {
        return data;
    }
}
