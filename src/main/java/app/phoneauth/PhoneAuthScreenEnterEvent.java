/*
 * Tracking event reported under the name "Phone auth screen enter", with no extra fields.
 */
package app.phoneauth;

import app.tracking2.TrackingEvent;

public class PhoneAuthScreenEnterEvent extends TrackingEvent
{
    public PhoneAuthScreenEnterEvent()
    {
        super("Phone auth screen enter");
    }
}
