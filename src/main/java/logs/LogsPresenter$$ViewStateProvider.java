package logs;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies the view state for LogsPresenter, returning a fresh LogsPresenterView on each request.
 */
public class LogsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LogsPresenterView();
    }

}
