/*
 * Marks the cancel click on the add-favourite-doctor screen; the class adds no parameters of its
 * own.
 */
package app.garvavo.analytics;

public class CancelAddFavDoctorEvent extends AnalyticsEvent {

    public CancelAddFavDoctorEvent() {
        super("AddFavDoctor_Cancel_Clicked");
    }
}
