package app.zaltevex;

import dagger.MembersInjector;

/**
 * Sets the router directly on the public field. A null router is stored as given.
 */
public final class ZalteVexPresenterInjector implements MembersInjector<ZalteVexPresenter> {
    public static void injectRouter(ZalteVexPresenter instance, DoctorRouter router) {
        instance.router = router;
    }
}
