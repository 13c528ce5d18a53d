package ui.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import ui.mvp.PermissionActivity;

/**
 * Asks the system for the permissions PermissionGateway names; the answer comes back through the
 * activity's onRequestPermissionsResult. The two settings calls open the app's system settings.
 */
public class PermissionRequester {

    public static final int REQUEST_CODE = 1;

    public final PermissionActivity activity;

    public PermissionRequester(PermissionActivity activity) {
        this.activity = activity;
    }

    public void request(String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void openSettings() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * Below API 26 there is no notification settings screen of its own: the app's settings open.
     */
    public void openNotificationSettings() {
        if (Build.VERSION.SDK_INT < 26) {
            openSettings();
            return;
        }
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }
}
