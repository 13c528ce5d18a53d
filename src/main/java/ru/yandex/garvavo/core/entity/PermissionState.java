/*
 * Immutable triple of a view flag, an edit flag and a Permission, compared by value over all
 * three.
 */
package ru.yandex.garvavo.core.entity;

import ru.yandex.telemed.core.permissions.Permission;

public class PermissionState {

    public final boolean canView;

    public final boolean canEdit;

    public final Permission permission;

    public PermissionState(final boolean canView, final boolean canEdit, final Permission permission) {
        this.canView = canView;
        this.canEdit = canEdit;
        this.permission = permission;
    }

    public Permission getPermission() {
        return permission;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isCanView() {
        return canView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PermissionState that = (PermissionState) o;

        if (canView != that.canView) return false;
        if (canEdit != that.canEdit) return false;
        // permission is compared with ==, so two states match only when they hold the same
        // Permission instance or both hold null.
        return permission == that.permission;
    }

    @Override
    public int hashCode() {
        // Folds canView, canEdit and the permission hash with factor 31, with a null permission
        // counting as 0. Since equals uses these same three fields, equal states always produce
        // equal hashes.
        int result = (canView ? 1 : 0);
        result = 31 * result + (canEdit ? 1 : 0);
        result = 31 * result + (permission != null ? permission.hashCode() : 0);
        return result;
    }
}
