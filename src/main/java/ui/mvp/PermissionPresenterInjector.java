/*
 * Dagger members injector for PermissionPresenter: create wraps the two providers, and
 * injectMembers takes one value from each, assigning the use case first and then the error
 * consumer factory. The static inject methods do the same plain field assignments for callers that
 * already hold the values.
 */
package ui.mvp;

import error.ErrorConsumerFactory;
import permissions.usecase.ApplyPermissionsUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionPresenterInjector implements MembersInjector<PermissionPresenter> {
    private final Provider<ApplyPermissionsUseCase> permissionsInteractorProvider;

    private final Provider<ErrorConsumerFactory> errorConsumerProvider;

    public PermissionPresenterInjector(Provider<ApplyPermissionsUseCase> permissionsInteractorProvider,
            Provider<ErrorConsumerFactory> errorConsumerProvider) {
        this.permissionsInteractorProvider = permissionsInteractorProvider;
        this.errorConsumerProvider = errorConsumerProvider;
    }

    /**
     * Static factory that matches the constructor but is typed as MembersInjector.
     */
    public static MembersInjector<PermissionPresenter> create(
            Provider<ApplyPermissionsUseCase> permissionsInteractorProvider,
            Provider<ErrorConsumerFactory> errorConsumerProvider) {
        return new PermissionPresenterInjector(permissionsInteractorProvider, errorConsumerProvider);
    }

    @Override
    public void injectMembers(PermissionPresenter instance) {
        // Each injection calls get on both providers, so unscoped bindings give each presenter its
        // own instances.
        injectPermissionsInteractor(instance, permissionsInteractorProvider.get());
        injectErrorConsumer(instance, errorConsumerProvider.get());
    }

    public static void injectErrorConsumer(PermissionPresenter instance, ErrorConsumerFactory errorConsumer) {
        instance.errorConsumer = errorConsumer;
    }

    public static void injectPermissionsInteractor(PermissionPresenter instance, ApplyPermissionsUseCase permissionsInteractor) {
        instance.permissionsInteractor = permissionsInteractor;
    }
}
