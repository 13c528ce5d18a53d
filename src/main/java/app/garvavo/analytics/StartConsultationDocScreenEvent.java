/*
 * Marks the start of the consultation doctor screen; this final class adds no parameters.
 */
package app.garvavo.analytics;

public final class StartConsultationDocScreenEvent extends AnalyticsEvent {
    public StartConsultationDocScreenEvent() {
        super("Start_Consultation_DocScreen_Start");
    }
}
