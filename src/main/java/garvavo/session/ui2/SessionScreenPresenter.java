package garvavo.session.ui2;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

/**
 * Supplies the view state used by {@link SessionDetailsPresenter}.
 */
public class SessionScreenPresenter extends j_2 {

    @Override
    public MvpViewState<? extends f_2> getViewState() {
        // Returns a new view state on each call, so nothing recorded in one carries over to the
        // next.
        return new SessionDetailsViewState();
    }
}
