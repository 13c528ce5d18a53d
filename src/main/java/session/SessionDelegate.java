package session;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;

/**
 * Hands out a new SessionViewState every time a view state is requested.
 */
public class SessionDelegate extends o2.j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new SessionViewState();
    }
}
