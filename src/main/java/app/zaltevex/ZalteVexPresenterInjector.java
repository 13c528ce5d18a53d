/*
 * Fills a presenter's router field. injectMembers fetches a router from the provider on each call
 * and hands it to the static injectRouter, which can also be called directly with a given router.
 */
package app.zaltevex;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ZalteVexPresenterInjector implements MembersInjector<ZalteVexPresenter> {
    private final Provider<DoctorRouter> routerProvider;

    public ZalteVexPresenterInjector(Provider<DoctorRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(ZalteVexPresenter instance) {
        injectRouter(instance, routerProvider.get());
    }

    public static void injectRouter(ZalteVexPresenter instance, DoctorRouter router) {
        instance.router = router;
    }
}
