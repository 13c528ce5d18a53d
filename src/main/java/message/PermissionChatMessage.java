/*
 * System chat message holding a list of Permission values, given once in the constructor.
 */
package message;

import java.util.List;

import ru.yandex.telemed.core.permissions.Permission;

public class PermissionChatMessage extends SystemChatMessage {
    public final List<Permission> permissions;

    public PermissionChatMessage(List<Permission> permissions) {
        // Keeps the caller's list reference as is, so later changes to that list show here.
        this.permissions = permissions;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    @Override
    public String toString() {
        return "PermissionChatMessage{" +
                "permissions=" + permissions +
                '}';
    }
}
