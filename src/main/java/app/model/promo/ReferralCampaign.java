/*
 * Wraps the referral_share relationship; its "data" key holds the referenced ReferralData.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class ReferralCampaign {

    @SerializedName("data")
    private ReferralData data;

    public ReferralData getData() {
        return data;
    }
}
