package app.prescription2;

import app.debug.feature.DebugFeatureBaseView;

import o2.f_2;
import o2.j_2;

/**
 * Supplies a new DebugFeatureBaseView as the view state on each call.
 */
public class PrescriptionViewStateProvider extends j_2 {

    @Override
    public com.arellomobile.mvp.viewstate.a_2<? extends f_2> getViewState() {
        return new DebugFeatureBaseView();
    }
}
