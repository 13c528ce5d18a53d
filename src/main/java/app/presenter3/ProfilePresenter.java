/*
 * Presenter whose goBack restarts the app through router, which must be injected first.
 */
package app.presenter3;

import app.debug.ui.DebugFeatureActions;

import moxy.MvpPresenter;
import moxy.MvpView;

public class ProfilePresenter extends MvpPresenter<MvpView> {
    public DebugFeatureActions router;

    public void goBack() {
        router.restartApp();
    }
}
