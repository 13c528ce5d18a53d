/*
 * Moxy provider that hands CallPresenter2 a new CallViewState each time getViewState is called.
 */
package call.ui;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CallPresenter2$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallViewState();
    }
}
