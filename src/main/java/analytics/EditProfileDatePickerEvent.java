/*
 * Analytics event sent when the date picker opens on the profile-edit screen.
 */
package analytics;

import app.tracking2.TrackingEvent;

public class EditProfileDatePickerEvent extends TrackingEvent {

    public EditProfileDatePickerEvent() {
        super("Edit Profile Screen", "Open date picker");
    }
}
