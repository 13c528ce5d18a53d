/*
 * Tracking event whose constructor passes two fixed strings to TrackingEvent and adds no fields.
 */
package app.analytics.appointment;

import app.tracking2.TrackingEvent;

public class AppointmentPopupEvent extends TrackingEvent
{
    public AppointmentPopupEvent()
    {
        super( "Appointment Popup", "Prescription photo clicked" );
    }
}
