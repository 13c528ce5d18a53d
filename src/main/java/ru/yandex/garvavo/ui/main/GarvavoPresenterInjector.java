/*
 * Dagger member injector for GarvavoPresenter. injectMembers takes a ReconnectRouter from the
 * provider on each call and stores it through injectRouter. The router must be set before
 * onFirstViewAttach, which calls it whenever a request is present.
 */
package ru.yandex.garvavo.ui.main;

import javax.inject.Provider;

import dagger.MembersInjector;

import reconnect.ReconnectRouter;

/**
 * Sets the router directly on the presenter's public field.
 */
public final class GarvavoPresenterInjector implements MembersInjector<GarvavoPresenter> {
    private final Provider<ReconnectRouter> routerProvider;

    public GarvavoPresenterInjector(Provider<ReconnectRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(GarvavoPresenter instance) {
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Being static, it needs no injector instance, and it only assigns the public field.
     */
    public static void injectRouter(GarvavoPresenter instance, ReconnectRouter router) {
        instance.router = router;
    }
}
