/*
 * Translates between Android permission strings and Permission values through two maps that
 * register keeps in step. Lookups of anything not registered return null.
 */
package ru.yandex.telemed.implementation.mapper;

import android.os.Build;

import java.util.HashMap;

import ru.yandex.telemed.core.permissions.Permission;

public class PermissionMapper {

    public static final HashMap<String, Permission> permissionByName = new HashMap<>();

    public static final HashMap<Permission, String> nameByPermission = new HashMap<>();

    static {
        // Static blocks run once, in textual order, when the class is first initialised, so these
        // two entries are always present.
        register("android.permission.RECORD_AUDIO", Permission.AUDIO_PERMISSION);
        register("android.permission.CAMERA", Permission.VIDEO_PERMISSION);

    }

    static {
        // The notification permission exists only from API 33 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On older systems this entry is missing, so nameOf(NOTIFICATION_PERMISSION) and
            // permissionOf for this string both return null there.
            register("android.permission.POST_NOTIFICATIONS", Permission.NOTIFICATION_PERMISSION);
        }
    }

    /**
     * Writes both directions so nameOf and permissionOf stay inverse lookups of each other.
     */
    public static void register(String name, Permission permission) {
        permissionByName.put(name, permission);
        nameByPermission.put(permission, name);
    }

    public String nameOf(Permission permission) {
        return nameByPermission.get(permission);
    }

    public Permission permissionOf(String name) {
        return permissionByName.get(name);
    }
}
