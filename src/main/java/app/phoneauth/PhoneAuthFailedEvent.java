/*
 * Tracking event reported under the name "Phone auth failed", with no extra fields.
 */
package app.phoneauth;

import app.tracking2.TrackingEvent;

public class PhoneAuthFailedEvent extends TrackingEvent
{
    public PhoneAuthFailedEvent()
    {
        super("Phone auth failed");
    }
}
