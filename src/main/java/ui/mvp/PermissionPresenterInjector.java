package ui.mvp;

import error.ErrorConsumerFactory;
import permissions.usecase.ApplyPermissionsUseCase;

import dagger.MembersInjector;

/**
 * Both setters must run before requestPermissions, which uses permissionsInteractor and
 * errorConsumer.
 */
public final class PermissionPresenterInjector implements MembersInjector<PermissionPresenter> {
    public static void injectErrorConsumer(PermissionPresenter instance, ErrorConsumerFactory errorConsumer) {
        instance.errorConsumer = errorConsumer;
    }

    public static void injectPermissionsInteractor(PermissionPresenter instance, ApplyPermissionsUseCase permissionsInteractor) {
        instance.permissionsInteractor = permissionsInteractor;
    }
}
