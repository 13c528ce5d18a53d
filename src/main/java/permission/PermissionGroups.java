package permission;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.telemed.core.permissions.Permission;

/**
 * The permissions a call needs: an audio call the microphone, a video call the camera and the
 * microphone (PermissionUtils by media type; the call permission dialog's required pair).
 */
public final class PermissionGroups {

    public static final List<Permission> audioPermissions =
            Collections.singletonList(Permission.AUDIO_PERMISSION);

    public static final List<Permission> videoPermissions =
            Collections.unmodifiableList(Arrays.asList(Permission.VIDEO_PERMISSION, Permission.AUDIO_PERMISSION));

    private PermissionGroups() {
    }
}
