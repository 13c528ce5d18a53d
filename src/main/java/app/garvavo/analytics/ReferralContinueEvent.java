/*
 * Marks the after-consultation referral continue action; the class adds no parameters of its own.
 */
package app.garvavo.analytics;

public class ReferralContinueEvent extends AnalyticsEvent {
    public ReferralContinueEvent() {
        super("AfterConsultation_Referral_Continue");
    }
}
