/*
 * Works out which permissions a chat's media type needs and whether a list of permission states is
 * fully granted.
 */
package ru.yandex.telemed.core.utils;

import androidx.annotation.NonNull;

import permission.PermissionGroups;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.telemed.core.permissions.Permission;

public class PermissionUtils {

    /**
     * The map is read-only and has keys only for AUDIO and VIDEO, so TEXT and any other media type
     * need no permissions.
     */
    public static final Map<SessionMediaType, List<Permission>> permissionsByMediaType =
            Collections.unmodifiableMap(new HashMap<SessionMediaType, List<Permission>>() {
                {
                    put(SessionMediaType.AUDIO, PermissionGroups.audioPermissions);
                    put(SessionMediaType.VIDEO, PermissionGroups.videoPermissions);
                }
            });

    @NonNull
    public static List<Permission> permissionsFor(SessionMediaType mediaType) {
        // A null media type is not a key of the map either, so it also yields the empty list
        // rather than null.
        return permissionsByMediaType.containsKey(mediaType) ? permissionsByMediaType.get(mediaType) : Collections.emptyList();
    }

    @NonNull
    public static List<Permission> permissionsForChat(Chat chat) {
        // A null chat or a chat without a session gives a null media type, which permissionsFor
        // turns into an empty list.
        final SessionMediaType mediaType = chat == null || chat.getSession() == null ?
                null : chat.getSession()
                .getSessionMediaType();
        return permissionsFor(mediaType);
    }

    /**
     * ANDs isCanView over every state without stopping early, so an empty list returns true and a
     * single false makes the result false. A null element throws NullPointerException.
     */
    public static boolean allGranted(@NonNull List<PermissionState> permissionStateList) {
        boolean result = true;
        for (final PermissionState state : permissionStateList) {
            result &= state.isCanView();
        }
        return result;
    }
}
