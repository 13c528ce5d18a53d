/*
 * Tracking event with a fixed name and no parameters of its own.
 */
package referral;

import app.tracking2.TrackingEvent;

public class ShareReferralPromocodeEvent extends TrackingEvent {

    public ShareReferralPromocodeEvent() {
        super("Share Referral Promocode");
    }
}
