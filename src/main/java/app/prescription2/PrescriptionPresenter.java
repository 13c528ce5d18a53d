/*
 * Presenter whose start clears the cache through the injected interactor, which must be set before
 * start is called.
 */
package app.prescription2;

import app.debug.ui.DebugFeatureActions;

import moxy.MvpPresenter;
import moxy.MvpView;

public class PrescriptionPresenter extends MvpPresenter<MvpView> {

    public DebugFeatureActions interactor;

    public void start() {
        interactor.clearCache();
    }

}
