package valronix;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class GarneZoPresenter$$ViewStateProvider extends ViewStateProvider {
    public GarneZoPresenter$$ViewStateProvider() {
    }

    /**
     * Every call returns a new GarneZoViewState; this class keeps no instance of its own.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GarneZoViewState();
    }
}
