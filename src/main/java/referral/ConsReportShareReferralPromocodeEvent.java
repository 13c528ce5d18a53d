/*
 * Tracking event with a fixed name and no parameters of its own.
 */
package referral;

import app.tracking2.TrackingEvent;

public class ConsReportShareReferralPromocodeEvent extends TrackingEvent {

    public ConsReportShareReferralPromocodeEvent() {
        super("ConsReport Share Referral Promocode");
    }
}
