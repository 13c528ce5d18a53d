package app.prescription2;

import app.debug.ui.DebugFeatureActions;

import o2.d_2;

public class PrescriptionPresenter extends d_2<Object> {

    public DebugFeatureActions interactor;

    /**
     * Needs the interactor injected first, or the call fails on a null field.
     */
    public void start() {
        interactor.clearCache();
    }

}
