/*
 * Sets the interactor and router fields of a ReasonsPresenter from Dagger providers, asking each
 * provider for a value on every injectMembers call.
 */
package renvolin;

import app.cancel.CancelNavigator;

import ru.yandex.telemed.core.interactor.EndSessionInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReasonsPresenterMembersInjector implements MembersInjector<ReasonsPresenter> {
    private final Provider<EndSessionInteractor> interactorProvider;
    private final Provider<CancelNavigator> routerProvider;

    public ReasonsPresenterMembersInjector(Provider<EndSessionInteractor> interactorProvider, Provider<CancelNavigator> routerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(ReasonsPresenter instance) {
        // The interactor is set before the router. Each assignment writes the public field
        // directly and replaces any earlier value.
        injectInteractor(instance, interactorProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectInteractor(ReasonsPresenter instance, EndSessionInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectRouter(ReasonsPresenter instance, CancelNavigator router) {
        instance.router = router;
    }
}
