/*
 * Declares checks for whether any of several permissions, or all of a list, are granted.
 */
package garvavo.permission;

import java.util.List;

import ru.yandex.telemed.core.permissions.Permission;

public interface PermissionChecker {

    boolean isAnyGranted(Permission ... permissions);

    boolean isAllGranted(List<Permission> permissions);
}
