/*
 * A TrackingEvent built with two strings: "Right-side menu" and "License Agreement".
 */
package app.ui.menu;

import app.tracking2.TrackingEvent;

public class LicenseMenuItem extends TrackingEvent {

    public LicenseMenuItem() {
        super("Right-side menu", "License Agreement");
    }
}
