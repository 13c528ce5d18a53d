/*
 * Holds a resource's relationships; Gson maps its "referral_share" key to a ReferralCampaign, or
 * null when absent.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class Relationships {

    @SerializedName("referral_share")
    private ReferralCampaign referralCampaign;

    public ReferralCampaign getReferralCampaign() {
        return referralCampaign;
    }
}
