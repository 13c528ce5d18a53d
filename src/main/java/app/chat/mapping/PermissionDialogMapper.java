/*
 * Builds the content of a permission request dialog from a list of permission states. map picks
 * the dialog title by checking which permission set the list holds. createDialog then turns each
 * state into a PermissionItem through createItemFor and folds every isCanView flag into one
 * group-wide flag. Strings are resolved from the Context on each call, and nothing is cached.
 */
package app.chat.mapping;

import io.reactivex.Observable;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.permissionscreen.PermissionGroup;
import app.permissionscreen.PermissionItem;
import app.res3.DimenResources;
import app.res3.StyleResources;

import java.util.LinkedList;
import java.util.List;

import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.telemed.core.permissions.Permission;

import garvavo.mapper.ItemsMapper;
import permission.PermissionGroups;

public class PermissionDialogMapper implements ItemsMapper {
    /**
     * Used only to resolve string resources in getString.
     */
    public final Context context;

    public PermissionDialogMapper(Context context) {
        this.context = context;
    }

    @Override
    public PermissionGroup map(List<PermissionState> permissions) {
        // Accepted inputs are exactly one notification permission, or exactly two states covering
        // PermissionGroups.videoPermissions. Anything else, including an empty list, throws
        // IllegalArgumentException.
        if(permissions.size() == 1 && permissions.get(0).getPermission().equals(Permission.NOTIFICATION_PERMISSION)) {
            return createDialog(permissions, StyleResources.notification_permission_dialog_title);
        } else if(permissions.size() == 2 && containsAllPermissions(permissions, PermissionGroups.videoPermissions)) {
            return createDialog(permissions, StyleResources.call_permissions_dialog_title);
        } else {
            throw new IllegalArgumentException("unknown permissions ");
        }
    }

    /**
     * Returns true when every permission in the second list appears at least once in the first;
     * extra or repeated entries in the first list are ignored. With a required list of [A, B],
     * input [A, B] passes and [A, A] fails because B is missing. An empty required list always
     * passes.
     */
    public final boolean containsAllPermissions(List<PermissionState> permissions, List<Permission> videoCallPermissions) {
        // blockingGet returns at once here because fromIterable emits the whole list
        // synchronously.
        List<Permission> permissions1 = Observable
                .fromIterable(permissions)
                .map(PermissionState::getPermission)
                .toList()
                .blockingGet();

        for (Permission permission: videoCallPermissions) {
            if(!permissions1.contains(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Items keep the input order. allCanView starts true and is ANDed with each state, so one
     * false makes the group false, and an empty list would yield true with no items.
     */
    public final PermissionGroup createDialog(List<PermissionState> permissions, @StringRes int title) {
        boolean allCanView = true;
        List<PermissionItem> items = new LinkedList<>();
        for (PermissionState state : permissions) {
            items.add(createItemFor(state));
            allCanView &= state.isCanView();
        }

        return new PermissionGroup(getString(title), items, allCanView);
    }

    @NonNull
    public final String getString(@StringRes int title) {
        return context.getString(title);
    }

    public final PermissionItem createItemFor(PermissionState state) {
        // Switching on a null permission throws NullPointerException before any case is tried.
        switch (state.getPermission()) {
            case VIDEO_PERMISSION:
                return createVideoItem(state);
            case AUDIO_PERMISSION:
                return createAudioItem(state);
            case NOTIFICATION_PERMISSION:
                return createNotificationItem(state);
            default:
                throw new RuntimeException("unknown permission " + state.getPermission());
        }
    }

    public final PermissionItem createNotificationItem(PermissionState state) {
        // Passes 0 where the video and audio items pass an icon resource.
        return new PermissionItem(getString(StyleResources.notification_permission_name), getString(StyleResources.notification_permission_description), state.isCanView(), 0);
    }

    public final PermissionItem createVideoItem(PermissionState state) {
        return new PermissionItem(getString(StyleResources.video_permission_name), getString(StyleResources.video_permission_description), state.isCanView(), DimenResources.video_permission_icon);
    }

    public final PermissionItem createAudioItem(PermissionState state) {
        return new PermissionItem(getString(StyleResources.audio_permission_name), getString(StyleResources.audio_permission_description), state.isCanView(), DimenResources.audio_permission_icon);
    }
}
