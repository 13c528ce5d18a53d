/*
 * Tracking event that passes two fixed strings to TrackingEvent and adds no fields.
 */
package app.analytics.garvavo;

import app.tracking2.TrackingEvent;

public class TmedWizardScreenEvent extends TrackingEvent
{
    public TmedWizardScreenEvent()
    {
        super( "Tmed Wizard Screen", "Help" );
    }
}
