package app.zaltevex;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Every call returns a new, unshared view state.
 */
public class ZalteVexViewStateProvider extends o2.j_2 {

    public ZalteVexViewStateProvider() {
        //empty
    }

    @Override
    public MvpViewState<? extends o2.f_2> getViewState() {
        return new ZalteVexViewState();
    }
}
