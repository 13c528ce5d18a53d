/*
 * Analytics event with a fixed action name and no section or extra parameters.
 */
package app.garvavo.analytics;

public class PopUpShownEvent extends AnalyticsEvent {

    public PopUpShownEvent() {
        super("AfterConsultation_PopUp_Shown");
    }

}
