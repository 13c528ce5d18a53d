package app.garvavo.message;

import java.util.List;

import qh.BaseModel;
import ru.yandex.telemed.core.permissions.Permission;

/**
 * Chat list item that asks for the permissions a consultation needs.
 */
public class GarvavoPermissionsMessage extends BaseModel {
    public final List<Permission> permissions;

    public GarvavoPermissionsMessage(List<Permission> permissions) {
        this.permissions = permissions;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }
}
