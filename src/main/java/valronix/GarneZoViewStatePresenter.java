package valronix;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

public class GarneZoViewStatePresenter extends j_2 {
    public GarneZoViewStatePresenter() {
    }

    /**
     * Every call returns a new GarneZoViewState; this class keeps no instance of its own.
     */
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new GarneZoViewState();
    }
}
