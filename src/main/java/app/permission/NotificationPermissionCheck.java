/*
 * Reports whether the app's notifications are enabled, asking NotificationManagerCompat anew on
 * each call so the answer follows the current system setting.
 */
package app.permission;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationPermissionCheck implements PermissionCheck {

    public final Context context;

    public NotificationPermissionCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean isGranted() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
