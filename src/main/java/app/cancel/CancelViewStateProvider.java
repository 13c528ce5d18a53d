package app.cancel;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

/**
 * Returns a new CancelViewState on every call.
 */
public class CancelViewStateProvider extends j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new CancelViewState();
    }
}
