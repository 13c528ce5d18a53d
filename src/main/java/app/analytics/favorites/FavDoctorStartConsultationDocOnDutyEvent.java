/*
 * A TrackingEvent with a fixed superclass string and no fields or getParams override.
 */
package app.analytics.favorites;

import app.tracking2.TrackingEvent;

public class FavDoctorStartConsultationDocOnDutyEvent extends TrackingEvent {

    public FavDoctorStartConsultationDocOnDutyEvent() {
        super("FavDoctor_Start_Consultation_DocOnDuty");
    }
}
