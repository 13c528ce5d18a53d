package app.analytics;

import app.tracking2.TrackingEvent;

/**
 * Sent by the wallet screen when a payment has gone through.
 */
public final class HealthPaymentSuccessEvent extends TrackingEvent {

    public HealthPaymentSuccessEvent() {
        super("Health_Payment_Success");
    }

}
