/*
 * Analytics event marking the profile-edit screen as ready, with its own action when reached right
 * after authentication and an optional account ID parameter.
 */
package analytics;

import android.text.TextUtils;

import app.tracking2.TrackingEvent;

import java.util.HashMap;
import java.util.Map;

public class EditProfileReadyEvent extends TrackingEvent {

    public final String accountId;

    public EditProfileReadyEvent(boolean caseWithAuth, String accountId) {
        super(
                "Edit Profile Screen",
                caseWithAuth
                        ? "Ready after auth"
                        : "Ready"
        );
        this.accountId = accountId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> analyticsProperties = new HashMap<>();
        // A null or empty ID is left out, so the returned map may be empty.
        if (!TextUtils.isEmpty(accountId)) {
            analyticsProperties.put("AccountID", accountId);
        }
        return analyticsProperties;
    }
}
