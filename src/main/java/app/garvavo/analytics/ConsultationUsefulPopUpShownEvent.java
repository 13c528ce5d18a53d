/*
 * Marks the showing of the after-consultation usefulness pop-up; the class adds no parameters of
 * its own.
 */
package app.garvavo.analytics;

public class ConsultationUsefulPopUpShownEvent extends AnalyticsEvent {
    public ConsultationUsefulPopUpShownEvent() {
        super("AfterConsultation_ConsUsefulPopUp_Shown");
    }
}
