package ui.mvp;

import ru.yandex.telemed.implementation.mapper.PermissionMapper;

import dagger.MembersInjector;

public final class PermissionActivityInjector implements MembersInjector<PermissionActivity> {
    /**
     * onRequestPermissionsResult dereferences permissionMapper, so this must run before any result
     * arrives.
     */
    public static void injectPermissionMapper(PermissionActivity instance, PermissionMapper permissionMapper) {
        instance.permissionMapper = permissionMapper;
    }
}
