package app.presenter3;

import app.debug.ui.DebugFeatureActions;

import o2.d_2;

public class ProfilePresenter extends d_2<Object> {
    /**
     * Set by ProfilePresenterInjector; goBack throws NullPointerException until then.
     */
    public DebugFeatureActions router;

    public void goBack() {
        router.restartApp();
    }
}
