package app.zaltevex;

import tb.b_2;

/**
 * Sets the router directly on the public field. A null router is stored as given.
 */
public final class ZalteVexPresenterInjector implements b_2<ZalteVexPresenter> {
    public static void injectRouter(ZalteVexPresenter instance, DoctorRouter router) {
        instance.router = router;
    }
}
