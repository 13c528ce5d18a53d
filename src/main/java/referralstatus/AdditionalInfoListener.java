package referralstatus;

/**
 * Called when the referral block's "more about the referral program" link is clicked.
 */
public interface AdditionalInfoListener {

    void onAdditionalInfoClick();
}
