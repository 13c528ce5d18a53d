/*
 * Dagger members injector that sets PermissionActivity.permissionMapper: injectMembers takes the
 * mapper from the provider on each call, while the static injectPermissionMapper assigns a given
 * mapper directly. onRequestPermissionsResult in PermissionActivity reads this field, so injection
 * has to happen before results arrive.
 */
package ui.mvp;

import javax.inject.Provider;

import ru.yandex.telemed.implementation.mapper.PermissionMapper;

import dagger.MembersInjector;

public final class PermissionActivityInjector implements MembersInjector<PermissionActivity> {
    private final Provider<PermissionMapper> permissionMapperProvider;

    public PermissionActivityInjector(Provider<PermissionMapper> permissionMapperProvider) {
        this.permissionMapperProvider = permissionMapperProvider;
    }

    @Override
    public void injectMembers(PermissionActivity instance) {
        injectPermissionMapper(instance, permissionMapperProvider.get());
    }

    public static void injectPermissionMapper(PermissionActivity instance, PermissionMapper permissionMapper) {
        instance.permissionMapper = permissionMapper;
    }
}
