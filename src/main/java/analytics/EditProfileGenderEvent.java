/*
 * Analytics event sent when a gender is chosen on the profile-edit screen.
 */
package analytics;

import app.tracking2.TrackingEvent;

public class EditProfileGenderEvent extends TrackingEvent {

    public EditProfileGenderEvent() {
        super("Edit Profile Screen", "Select gender");
    }
}
