/*
 * Tracking event that carries the edited profile's id, which getParams reports under "ProfileID".
 */
package analytics.event;

import android.text.TextUtils;

import app.tracking2.TrackingEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sent when the account screen opens the default profile for editing.
 */
public final class EditProfileEvent extends TrackingEvent {

    public final String profileId;

    public EditProfileEvent(String profileId) {
        super("Account_EditProfile_Click");
        this.profileId = profileId;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map on every call. A null or empty profileId leaves it empty, so the event then
        // carries no params rather than a blank id.
        Map<String, Object> analyticsProperties = new HashMap<>();
        if (!TextUtils.isEmpty(profileId)) {
            analyticsProperties.put("ProfileID", profileId);
        }
        return analyticsProperties;
    }
}
