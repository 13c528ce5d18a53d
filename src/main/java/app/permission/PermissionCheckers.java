package app.permission;

import android.Manifest;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.telemed.core.permissions.Permission;
import garvavo.permission.PermissionChecker;

public class PermissionCheckers implements PermissionChecker {

    public final Map<Permission, PermissionCheck> checkers = new HashMap<>();

    /**
     * Only these three permissions have a check. Any other permission makes get return null, and
     * then isAnyGranted throws.
     */
    public PermissionCheckers(Context context) {
        checkers.put(Permission.AUDIO_PERMISSION, new RuntimePermissionCheck(context, Manifest.permission.RECORD_AUDIO));
        checkers.put(Permission.VIDEO_PERMISSION, new RuntimePermissionCheck(context, Manifest.permission.CAMERA));
        checkers.put(Permission.NOTIFICATION_PERMISSION, new NotificationPermissionCheck(context));
    }

    @Override
    public boolean isAnyGranted(Permission... permissions) {
        // Stops at the first granted permission; an empty argument list returns false.
        for (Permission permission : permissions) {
            PermissionCheck check = checkers.get(permission);
            if (check.isGranted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAllGranted(List<Permission> permissions) {
        // Stops at the first denied permission; an empty list returns true.
        for (Permission permission : permissions) {
            PermissionCheck check = checkers.get(permission);
            if (!check.isGranted()) {
                return false;
            }
        }
        return true;
    }
}
